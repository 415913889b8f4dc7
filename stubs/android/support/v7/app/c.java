// Stand-in for support AppCompatActivity: a(toolbar) sets the action bar, g() gives it.
package android.support.v7.app;

import android.support.v7.widget.Toolbar;

public class c extends i.i_2 {
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a g() {
        return new a(getActionBar());
    }
}
