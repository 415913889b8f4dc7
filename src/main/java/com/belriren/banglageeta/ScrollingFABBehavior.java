/*
 * Ties a floating action button to any AppBarLayout in the same CoordinatorLayout. The constructor
 * reads the theme's action bar size, the dependency check picks out the app bar, and each app bar
 * change returns true.
 */
package com.belriren.banglageeta;

import coordinator.CoordinatorBehavior;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollingFABBehavior extends CoordinatorBehavior<FloatingActionButton> {
    public ScrollingFABBehavior(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled after the read below, so its pooled storage can be
        // reused.
        final TypedArray attr = context.getTheme().obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        attr.getDimension(0, 0);
        attr.recycle();
    }

    @Override
    public final boolean dependsOn(final FloatingActionButton child, final View dependency) {
        // Every other sibling view is ignored, so only app bar changes reach onDependencyChanged.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public final boolean onDependencyChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
        // True is returned unconditionally, without checking what changed or moving the child
        // here.
        return true;
    }
}
