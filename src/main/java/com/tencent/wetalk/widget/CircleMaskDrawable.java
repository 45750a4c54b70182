/*
 * Wraps another drawable and draws it into an offscreen layer, then paints a circle over that
 * layer in CLEAR mode, so the circle area becomes transparent and the drawable stays visible
 * outside it. The wrapped drawable takes this drawable's bounds on each draw. Alpha, color filter
 * and opacity are all forwarded to the wrapped drawable.
 */
package com.tencent.wetalk.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 带圆形蒙版的 Drawable
 *
 */
public final class CircleMaskDrawable extends Drawable {

    private final Drawable drawable;
    private final Paint paint;
    private final Path path;

    public CircleMaskDrawable(Drawable drawable) {
        super();
        Intrinsics.checkParameterIsNotNull(drawable, "drawable");
        this.drawable = drawable;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setColor(Color.WHITE);
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        drawable.setBounds(getBounds());
        // The circle is built only once, from the bounds at the first draw; for example, bounds
        // 0,0,100,60 give a center of (50,30) and a radius of min(50,30) = 30.
        if (path.isEmpty()) {

            final float cx = getBounds().centerX();
            final float cy = getBounds().centerY();

            path.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        }

        // The layer isolates the CLEAR step, so only the wrapped drawable's pixels are erased and
        // not what is already on the canvas; restoreToCount then composites the layer back.
        final int saveCount = canvas.saveLayer(0f, 0f, getBounds().width(), getBounds().height(), paint);
        drawable.draw(canvas);

        // CLEAR ignores the paint's white color and zeroes every pixel covered by the path.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        canvas.drawPath(path, paint);

        // remember to clean XFermode, so next draw is intact
        paint.setXfermode(null);

        canvas.restoreToCount(saveCount);

    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }
}
