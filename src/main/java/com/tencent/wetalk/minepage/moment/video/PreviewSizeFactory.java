/*
 * Computes a landscape-ordered preview size, long side first, from a width and height, capped so
 * the width side is at most maxVideoShortSide.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.util.Size;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PreviewSizeFactory extends Lambda<Size>
    implements Function0<Size>
{
    final VideoRecordActivity activity;
    final int width;
    final int height;

    public final Size invoke()
    {
        // Within the cap, the dimensions are only reordered so the larger one comes first.
        if (width <= activity.maxVideoShortSide)
        {
            return new Size(Math.max(width, height), Math.min(width, height));
        }
        else
        {
            int ratio = activity.maxVideoShortSide;
            // Scales the height by the same factor that brings the width down to the cap. For
            // example, with a cap of 720 and 1080x1920, 1920*720/1080 = 1280, giving Size(1280,
            // 720).
            int longSide = height * ratio / width;
            return new Size(Math.max(ratio, longSide), Math.min(ratio, longSide));
        }
    }

    PreviewSizeFactory(VideoRecordActivity activity, int width, int height)
    {
        super(0);
        this.activity = activity;
        this.width = width;
        this.height = height;
    }
}
