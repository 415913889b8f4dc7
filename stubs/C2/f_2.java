// Stand-in for Material NavigationView.OnNavigationItemSelectedListener.
package C2;

import android.view.MenuItem;

public interface f_2 {
    void c(MenuItem item);
}
