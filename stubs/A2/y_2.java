// Stand-in for an outside animator listener: when the animation ends it runs the Runnable (if any).
package A2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class y_2 extends AnimatorListenerAdapter {
    private final Runnable onEnd;

    public y_2(int kind, Object onEnd) {
        this.onEnd = (Runnable) onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (onEnd != null) onEnd.run();
    }
}
