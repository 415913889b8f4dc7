// Stand-in for Play services tasks OnCompleteListener: j(task) runs when the task completes.
package j2;

public interface c_2 {
    void j(n_2 task);
}
