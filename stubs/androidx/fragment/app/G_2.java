// Stand-in for AndroidX FragmentManager: knows the activity its fragments are shown in.
package androidx.fragment.app;

public class G_2 {
    public final r_2 host;

    public G_2(i.i_2 activity) {
        host = new r_2(activity);
    }

    public void y(boolean force) {
    }
}
