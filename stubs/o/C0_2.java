// Stand-in for AppCompat ListPopupWindow internals (declarations only).
package o;

public class C0_2 {
    public android.widget.PopupWindow Q;
    public void c() {}
    public void dismiss() {}
}
