// Stand-in for AndroidX ActionBar: wraps the framework action bar.
package actionbar;

import android.app.ActionBar;

public class TitleBar {
    public final ActionBar bar;

    public TitleBar(ActionBar bar) {
        this.bar = bar;
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
