// Stand-in for AndroidX DialogFragment: its dialog and dismiss listener (the fields the library's
// dismiss task reads).
package androidx.fragment.app;

public class DialogFragment {
    public android.content.DialogInterface.OnDismissListener mOnDismissListener;
    public android.app.Dialog mDialog;
}
