// Stand-in for AndroidX FragmentHostCallback: r is the activity hosting a fragment.
package androidx.fragment.app;

public class r_2 {
    public final i.i_2 r;

    public r_2(i.i_2 activity) {
        r = activity;
    }
}
