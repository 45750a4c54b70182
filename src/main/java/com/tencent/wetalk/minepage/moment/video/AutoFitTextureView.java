/*
 * A TextureView that shrinks its measured size to a set width-to-height ratio so the preview is
 * not stretched. setAspectRatio stores the ratio and requests a layout, and onMeasure then fits
 * the largest box of that ratio inside the space it is offered.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

public final class AutoFitTextureView
    extends TextureView
{
    private int ratioHeight;

    private int ratioWidth;

    /**
     * Both values must be zero or more. A zero in either one turns ratio fitting off in onMeasure.
     */
    public final void setAspectRatio(int width, int height)
    {
        if ((width >= 0) && (height >= 0))
        {
            ratioWidth = width;
            ratioHeight = height;
            // Triggers a new onMeasure so the new ratio takes effect.
            requestLayout();
            return;
        }
        throw new IllegalArgumentException("Size cannot be negative.");
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (this.ratioWidth != 0)
        {
            if (this.ratioHeight != 0)
            {
                // Checks whether the offered width is narrower than the ratio needs at full
                // height. Integer division truncates. For example, with ratio 3:4 and a 1080x1920
                // space, 1920*3/4 = 1440 and 1080 < 1440, so the result is 1080 x 4*1080/3 =
                // 1080x1440.
                if (width < height * this.ratioWidth / this.ratioHeight)
                {
                    setMeasuredDimension(width, this.ratioHeight * width / this.ratioWidth);
                } else
                {
                    // Otherwise the height is kept and the width is scaled down to match the
                    // ratio.
                    setMeasuredDimension(this.ratioWidth * height / this.ratioHeight, height);
                }
                return;
            }
        }
        // With no ratio set, the view takes the full size it is offered.
        setMeasuredDimension(width, height);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public AutoFitTextureView(Context context)
    {
        this(context, null, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

}
