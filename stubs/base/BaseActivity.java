// Stand-in for AndroidX AppCompatActivity (settings.* screens): the toolbar becomes the action bar.
package base;

import actionbar.TitleBar;

import androidx.appcompat.widget.Toolbar;

public class BaseActivity extends i.i_2 {
    public void setToolbar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public TitleBar getTitleBar() {
        return new TitleBar(getActionBar());
    }
}
