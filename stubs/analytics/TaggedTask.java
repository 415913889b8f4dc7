// Stand-in for Play services measurement internals (declarations only).
package analytics;

public class TaggedTask implements Runnable {
    public TaggedTask(int k) {}
    public Object target;
    public void run() {}
}
