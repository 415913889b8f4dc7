/*
 * Overscroll handler contract: clamp a scroll value, release, draw, report an offset.
 */
package app.view;

import android.graphics.Canvas;

public interface EdgeEffectDelegate
{
    float calculate(float scroll, float maxScroll);
    void release();
    boolean draw(Canvas canvas);
    float getTotalOffset();
}
