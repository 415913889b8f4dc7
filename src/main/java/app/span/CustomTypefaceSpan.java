/*
 * Text span that draws and measures with a given Typeface, faking bold or italic when the paint's
 * current style has it but the new typeface lacks it.
 */
package app.span;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan
{
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface)
    {
        super("");
        this.typeface = typeface;
    }
    public static void applyTypeface(Paint paint, Typeface typeface)
    {
        Typeface current = paint.getTypeface();
        int missingStyle;
        if(current == null)
        {
            missingStyle = 0;
        }
        else
        {
            missingStyle = current.getStyle();
        }

        // Keeps the style bits the old typeface had and the new one lacks: old BOLD_ITALIC (3)
        // with new ITALIC (2) leaves 1, so only fake bold is set.
        missingStyle = missingStyle & ~typeface.getStyle();
        if((missingStyle & 1) != 0)
        {
            paint.setFakeBoldText(true);
        }

        if((missingStyle & 2) != 0)
        {
            paint.setTextSkewX(-0.25F);
        }

        paint.setTypeface(typeface);
    }
    @Override
    public final void updateDrawState(TextPaint paint)
    {
        applyTypeface(paint, this.typeface);
    }
    @Override
    public final void updateMeasureState(TextPaint paint)
    {
        applyTypeface(paint, this.typeface);
    }
}
