/*
 * Sets the navigation drawer's width from a value in density-independent pixels. The value is
 * converted to pixels with the activity's display metrics and written back through the view's
 * layout params.
 */
package app.ui2;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.belriren.banglageeta.MainFlipActivity;
import com.google.android.material.navigation.NavigationView;

public final class NavViewWidthRunnable implements Runnable {
    public final MainFlipActivity activity;
    public final float widthDp;
    public final NavigationView navView;

    public NavViewWidthRunnable(MainFlipActivity mainFlipActivity, float widthDp, NavigationView navigationView) {
        this.activity = mainFlipActivity;
        this.widthDp = widthDp;
        this.navView = navigationView;
    }

    @Override
    public final void run() {
        Resources resources = this.activity.getResources();
        float dimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.widthDp, resources.getDisplayMetrics());
        View view = this.navView;
        // The view's layout params must be a DrawerLayout.LayoutParams, or this cast throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams layoutParams = (DrawerLayout.LayoutParams) view.getLayoutParams();
        // The cast to int truncates: 300 dp at density 2.625 gives 787.5, stored as 787.
        layoutParams.width = (int) dimension;
        // Setting the params again makes the view request a new layout with the new width.
        view.setLayoutParams(layoutParams);
    }
}
