// Stand-in for AndroidX DialogFragment internals (declarations only).
package androidx.fragment.app;

public class l_2 {
    public android.content.DialogInterface.OnDismissListener n0;
    public android.app.Dialog v0;
}
