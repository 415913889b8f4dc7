/*
 * Glow overscroll handler for a FlipView, backed by two platform EdgeEffects held in
 * EdgeEffectHolders. calculate turns overscroll past 0 or maxScroll into a pull on the left or
 * right edge, adds it to offset and returns the bound. draw paints any unfinished edge rotated
 * onto its side, and release lets both glows fade and clears offset. flipView and both holders
 * need to be set before any call.
 */
package app.view;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import com.belriren.banglageeta.FlipView.FlipView;

import widget.EdgeEffectHolder;

public final class EdgeEffectRenderer implements EdgeEffectDelegate
{
    /**
     * Signed sum of overscroll since the last release, read through getTotalOffset.
     */
    public float offset = 0.0F;
    public FlipView flipView;
    public EdgeEffectHolder leftEdge;
    public EdgeEffectHolder rightEdge;

    @Override
    public final float calculate(float scroll, float maxScroll)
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

        // Example: scroll -30 with maxScroll 500 gives -30 and pulls the left edge; scroll 530
        // gives 30 and pulls the right edge.
        float overScroll = scroll - limit;
        this.offset = this.offset + overScroll;
        FlipView flipView = this.flipView;
        float size;
        // onPull takes the distance as a fraction of the view's length along the flip axis: 30 px
        // on a 300 px wide horizontal view is 0.1.
        if(overScroll > (float)0)
        {
            if(flipView.vertical)
            {
                size = (float)flipView.getHeight();
            }
            else
            {
                size = (float)flipView.getWidth();
            }

            ((EdgeEffect)this.rightEdge.value).onPull(overScroll / size);
        }
        else if(overScroll < (float)0)
        {
            if(flipView.vertical)
            {
                size = (float)flipView.getHeight();
            }
            else
            {
                size = (float)flipView.getWidth();
            }

            ((EdgeEffect)this.leftEdge.value).onPull(-overScroll / size);
        }

        if(scroll < (float)0)
        {
            return 0.0F;
        }

        return maxScroll;
    }
    @Override
    public final void release()
    {
        EdgeEffect left = (EdgeEffect)this.leftEdge.value;
        left.onRelease();
        left.isFinished();
        EdgeEffect right = (EdgeEffect)this.rightEdge.value;
        right.onRelease();
        right.isFinished();
        this.offset = 0.0F;
    }

    @Override
    public final boolean draw(Canvas canvas)
    {
        EdgeEffectHolder edge = this.leftEdge;
        boolean leftFinished = ((EdgeEffect)edge.value).isFinished();
        boolean rightDrawn = false;
        boolean leftDrawn;
        FlipView flipView = this.flipView;
        EdgeEffect effect;
        if(!leftFinished)
        {
            canvas.save();
            boolean vertical = flipView.vertical;
            effect = (EdgeEffect)edge.value;
            if(vertical)
            {
                effect.setSize(flipView.getWidth(), flipView.getHeight());
                canvas.rotate(0.0F);
            }
            else
            {
                // Width and height are swapped because the effect is drawn rotated 270 degrees and
                // shifted by the height, which lays its edge along the view's left side.
                effect.setSize(flipView.getHeight(), flipView.getWidth());
                canvas.rotate(270.0F);
                canvas.translate(-flipView.getHeight(), 0.0F);
            }

            leftDrawn = effect.draw(canvas);
            canvas.restore();
        }
        else
        {
            leftDrawn = false;
        }

        edge = this.rightEdge;
        if(!((EdgeEffect)edge.value).isFinished())
        {
            canvas.save();
            boolean vertical = flipView.vertical;
            effect = (EdgeEffect)edge.value;
            if(vertical)
            {
                effect.setSize(flipView.getWidth(), flipView.getHeight());
                canvas.rotate(180.0F);
                canvas.translate(-flipView.getWidth(), -flipView.getHeight());
            }
            else
            {
                // Rotating 90 degrees and shifting by the width puts the edge on the view's right
                // side; in vertical mode the 180-degree turn puts it at the bottom.
                effect.setSize(flipView.getHeight(), flipView.getWidth());
                canvas.rotate(90.0F);
                canvas.translate(0.0F, -flipView.getWidth());
            }

            rightDrawn = effect.draw(canvas);
            canvas.restore();
        }

        // True while either edge still drew something, which signals that another frame is needed.
        return leftDrawn | rightDrawn;
    }
    @Override
    public final float getTotalOffset()
    {
        return this.offset;
    }
}
