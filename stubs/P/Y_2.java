// Stand-in for an outside animator update listener: sets the view's layout height to the animated value.
package P;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class Y_2 implements ValueAnimator.AnimatorUpdateListener {
    private final ViewGroup.LayoutParams layoutParams;
    private final View view;

    public Y_2(Object layoutParams, int kind, Object view) {
        this.layoutParams = (ViewGroup.LayoutParams) layoutParams;
        this.view = (View) view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        layoutParams.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(layoutParams);
    }
}
