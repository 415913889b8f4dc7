/*
 * Rubber-band overscroll handler: calculate feeds overscroll into velocity, damps it with a 0.85
 * power into a displacement clamped to ±70, and returns that past the nearest bound. draw paints
 * nothing.
 */
package app.view;

import android.graphics.Canvas;

public final class SpringEdgeEffect implements EdgeEffectDelegate
{
    public float velocity;
    public float displacement;

    public SpringEdgeEffect()
    {
    }

    @Override
    public float calculate(float scroll, float maxScroll)
    {
        float limit;
        if(scroll < (float)0)
        {
            limit = 0.0F;
        }
        else
        {
            limit = maxScroll;
        }

        // Example with maxScroll 500: scroll -100 from rest gives velocity -100 and displacement
        // -50.1; the same scroll again gives velocity -149.9, damped to -70.7 and clamped to -70.
        float delta = scroll - limit - this.displacement;
        this.velocity = this.velocity + delta;
        float sign = Math.signum(this.velocity);
        float damped = (float)Math.pow(Math.abs(this.velocity), (double)0.85F) * sign;
        this.displacement = damped;
        if(damped < (float)0)
        {
            this.displacement = Math.max(-70.0F, damped);
        }
        else
        {
            this.displacement = Math.min(70.0F, damped);
        }

        float result = this.displacement;
        return result + (result < (float)0 ? 0.0F : maxScroll);
    }
    @Override
    public void release()
    {
        this.velocity = (float)0;
        this.displacement = (float)0;
    }
    @Override
    public boolean draw(Canvas canvas)
    {
        return false;
    }
    @Override
    public float getTotalOffset()
    {
        return this.velocity;
    }

    /**
     * The variant argument is ignored.
     */
    public SpringEdgeEffect(int variant)
    {
    }
}
