// Stand-in for AndroidX DrawerLayout.LayoutParams: FrameLayout params; layout_gravity start/end marks a drawer.
package e0;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class d_2 extends FrameLayout.LayoutParams {
    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d_2(int width, int height) {
        super(width, height);
    }
}
