/*
 * BitmapDrawable base holding a progress value that RotatingBitmapDrawable turns into a rotation
 * angle and TintedClipBitmapDrawable turns into a clip height when drawing.
 */
package com.tencent.wetalk.core.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProgressBitmapDrawable extends BitmapDrawable {

    /**
     * Starts at 1, one full cycle; setProgress stores any value without clamping.
     */
    private float progress = 1f;

    public ProgressBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);

        Intrinsics.checkParameterIsNotNull(res, "res");
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
    }

    public final float getProgress() {
        return progress;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
    }

    public final void advanceProgress(float deltaProgress) {
        // Wraps with %: 0.8 + 0.3 gives about 0.1, and Java keeps the sign, so a negative sum
        // stays negative.
        progress = (progress + deltaProgress) % 1;
    }

}
