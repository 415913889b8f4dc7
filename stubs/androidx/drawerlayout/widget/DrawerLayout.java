// Stand-in for AndroidX DrawerLayout: a FrameLayout whose children with layout_gravity start/end
// (left/right) are drawers, shown over the content when open and hidden when closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import e0.d_2;

public class DrawerLayout extends FrameLayout {
    public boolean I;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new d_2(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new d_2(-1, -1);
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
    public View e(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (side(getChildAt(i)) == absolute(gravity)) return getChildAt(i);
        }
        return null;
    }

    public static boolean m(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Opens the drawer at the given edge. */
    public void p(int gravity) {
        View drawer = e(gravity);
        if (drawer != null) drawer.setVisibility(VISIBLE);
    }

    /** Closes the drawer at the given edge. */
    public void b(int gravity) {
        View drawer = e(gravity);
        if (drawer != null) c(drawer, true);
    }

    public void c(View drawer, boolean animate) {
        drawer.setVisibility(GONE);
    }

    /** Lock mode: drawers are never locked. */
    public int h(View drawer) {
        return 0;
    }

    /** A touch outside an open drawer closes it, and goes no further. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean closed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && side(child) != 0 && m(child)
                    && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                c(child, true);
                closed = true;
            }
        }
        return closed;
    }
}
