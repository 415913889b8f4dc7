package callbacks;

import at.grabner.circleprogress.CircleProgressView;

/**
 * The progress circle's listener. Like the older screen's listener, it does nothing with the value.
 */
public final class ProgressChangeListener implements CircleProgressView.OnProgressChangedListener {
    public final int kind;

    public ProgressChangeListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onProgressChanged(float value) {
    }
}
