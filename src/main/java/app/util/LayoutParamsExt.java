/*
 * Extends the base layout params with a visibility flag and a gravity value, which stay false and
 * zero until set.
 */
package app.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class LayoutParamsExt extends ViewGroup.LayoutParams {
    public boolean visible;
    public int gravity;

    public LayoutParamsExt(int i, int i2) {
        super(i, i2);
    }

    public LayoutParamsExt(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
