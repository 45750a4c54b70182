/*
 * Text span that draws its characters on a rounded, colored background with horizontal padding.
 * getSize measures the text plus padding and stores the width. draw uses that stored width for the
 * background, so it relies on getSize having run for the same text first.
 */
package com.tencent.wetalk.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class RoundedBackgroundSpan extends ReplacementSpan
{
    private final int backgroundColor;
    private final int padding;
    private final int textColor;
    private int textWidth;
    
    public RoundedBackgroundSpan(final int backgroundColor, final int textColor, final int padding) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.padding = padding;
    }
    
    public void draw(final Canvas canvas, final CharSequence charSequence, final int n, final int n2, final float n3, final int n4, final int n5, final int n6, final Paint paint) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        if (charSequence != null) {
            final int color = paint.getColor();
            paint.setColor(this.backgroundColor);
            paint.setAntiAlias(true);
            final int n7 = n5;
            // The background runs from the font's ascent to its descent around baseline y, with a
            // corner radius equal to the padding.
            canvas.drawRoundRect(new RectF(n3, n7 + paint.ascent(), n3 + this.textWidth, paint.descent() + n7), (float)this.padding, (float)this.padding, paint);
            paint.setColor(this.textColor);
            // The text is shifted right by the padding, leaving equal padding on both sides inside
            // the background.
            canvas.drawText(charSequence, n, n2, n3 + this.padding, (float)n7, paint);
            // Restores the caller's paint color, since the same paint draws the rest of the line.
            paint.setColor(color);
        }
    }
    
    public int getSize(final Paint paint, final CharSequence charSequence, final int n, final int n2, final Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkParameterIsNotNull(paint, "paint");
        // Width is the text width plus padding on both sides: 40 px of text with 6 px padding
        // gives 52. The font metrics are left unchanged, so the line height is not affected.
        this.textWidth = (int)(paint.measureText(charSequence, n, n2) + this.padding * 2);
        return this.textWidth;
    }
}
