// Stand-in for Material BottomSheetDialogFragment: P() shows the view from v() in a Dialog at the
// bottom of the screen, then calls B(); dismissing the dialog calls A() and x().
package p2;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.G_2;
import androidx.fragment.app.r_2;

public class f_2 {
    /** The host (activity) this fragment is shown in; null until P(). */
    public r_2 J;
    /** The arguments given to K(). */
    public Bundle w;
    public boolean T;
    /** The view made by v(). */
    public View V;

    public void K(Bundle arguments) {
        w = arguments;
    }

    /** The dialog's theme; 0 for the default. */
    public int M() {
        return 0;
    }

    public View v(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void A() {
    }

    public void B() {
    }

    public void x() {
    }

    public Context i() {
        return J.r;
    }

    public Resources l() {
        return J.r.getResources();
    }

    public void P(G_2 manager, String tag) {
        J = manager.host;
        Dialog dialog = new Dialog(J.r, M());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout sheet = new FrameLayout(dialog.getContext());
        V = v(LayoutInflater.from(dialog.getContext()), sheet);
        sheet.addView(V);
        dialog.setContentView(sheet, new ViewGroup.LayoutParams(-1, -2));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(-1, -2);
        dialog.setOnDismissListener(d -> {
            A();
            x();
        });
        dialog.show();
        B();
    }
}
