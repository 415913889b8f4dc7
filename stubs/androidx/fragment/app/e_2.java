// Stand-in for AndroidX Fragment internals (declarations only).
package androidx.fragment.app;

public class e_2 {
    public android.view.ViewGroup b;
    public android.view.View c;
    public Signal d;

    public static class Signal {
        public void d() {}
    }
}
