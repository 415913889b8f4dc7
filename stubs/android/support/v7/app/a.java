// Stand-in for support ActionBar: a(boolean) shows the up button, a(title) sets the title.
package android.support.v7.app;

import android.app.ActionBar;

import actionbar.TitleBar;

public class a extends TitleBar {
    public a(ActionBar bar) {
        super(bar);
    }

    public void a(boolean homeAsUp) {
        setHomeAsUpEnabled(homeAsUp);
    }

    public void a(CharSequence title) {
        setTitle(title);
    }
}
