// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children with layout_gravity start/end
// (left/right) are drawers, shown over the content when open and hidden when closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    /** Drawers are never locked. */
    public static final int LOCK_MODE_UNLOCKED = 0;

    public boolean mChildrenCanceledTouch;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(-1, -1);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) child.setVisibility(GONE);
    }

    /** Gravity.LEFT or RIGHT for the given gravity, START and END included. */
    int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The edge of a drawer (Gravity.LEFT or RIGHT); 0 for the content. */
    int side(View child) {
        int side = absolute(((FrameLayout.LayoutParams) child.getLayoutParams()).gravity);
        return side == Gravity.LEFT || side == Gravity.RIGHT ? side : 0;
    }

    /** The drawer at the given edge, or null. */
    public View findDrawerWithGravity(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == absolute(gravity)) return getChildAt(i);
        }
        return null;
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Opens the drawer at the given edge. */
    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) drawer.setVisibility(VISIBLE);
    }

    /** Closes the drawer at the given edge. */
    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null) closeDrawer(drawer, true);
    }

    public void closeDrawer(View drawer, boolean animate) {
        drawer.setVisibility(GONE);
    }

    public int getDrawerLockMode(View drawer) {
        return LOCK_MODE_UNLOCKED;
    }

    /** A touch outside an open drawer closes it, and goes no further. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean closed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && side(child) != 0 && isDrawerOpen(child)
                    && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                closeDrawer(child, true);
                closed = true;
            }
        }
        return closed;
    }

    /** FrameLayout params; layout_gravity start/end marks a drawer. */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
