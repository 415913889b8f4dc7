// Stand-in for the circleprogress library's CircleProgressView: an arc filled to value (0..100) with its text, or the value in percent, in the middle.
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressView extends View {
    public interface OnProgressChangedListener {
        void onProgressChanged(float value);
    }

    public float value;
    public String text;
    public OnProgressChangedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reads no attributes from attrs, unlike the library, which takes its value, colors and text
     * from XML.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF512DA8);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        if (listener != null) listener.onProgressChanged(value);
        invalidate();
    }

    public void setValueAnimated(float to) {
        setValueAnimated(value, to, 1200L);
    }

    // Animates value from start to end; the text gives way to the value in percent.
    public void setValueAnimated(float start, float end, long duration) {
        text = null;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end).setDuration(duration);
        animator.addUpdateListener(animation -> setValue((Float) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()), stroke = size / 10;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        canvas.drawArc(stroke, stroke, size - stroke, size - stroke, -90, value * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 6);
        canvas.drawText(text != null ? text : Math.round(value) + "%", size / 2, size / 2 + size / 18, paint);
    }
}
