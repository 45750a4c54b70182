/*
 * Draws its bitmap turned about the bitmap's own centre, with the angle taken from the inherited
 * progress, so setting progress and redrawing spins it.
 */
package com.tencent.wetalk.core.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import kotlin.jvm.internal.Intrinsics;

/**
 * 绘制旋转Bitmap的Drawable，以BitmapDrawable中的Bitmap被旋转
 */
public final class RotatingBitmapDrawable extends ProgressBitmapDrawable {

    public RotatingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);

        Intrinsics.checkParameterIsNotNull(res, "res");
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");

        Matrix matrix = new Matrix();

        float centerX = getBitmap().getWidth() / 2f;
        float centerY = getBitmap().getHeight() / 2f;

        // Moving the centre to the origin first makes the rotation pivot on the centre instead of
        // the top-left corner; the last translate moves it back.
        matrix.postTranslate(-centerX, -centerY);

        // Progress 0.25 gives 90 degrees; the default 1 gives a full turn, which looks unrotated.
        matrix.postRotate(getProgress() * 360);

        matrix.postTranslate(centerX, centerY);

        canvas.drawBitmap(getBitmap(), matrix, getPaint());
    }

}
