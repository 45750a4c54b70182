/*
 * Glide transformation that center-crops the source to the target size and draws it into an
 * ARGB_8888 bitmap as a rounded rectangle. The corner radius is given in dp and converted to
 * pixels once, at construction.
 */
package com.tencent.wetalk.core.extension;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class RoundedCornersTransformation extends BitmapTransformation {
    private float radius = 0.0f;

    public RoundedCornersTransformation(Context context, int round) {
        super(context);
        // Uses the system display density: round 8 at density 2.0 gives a 16-pixel radius.
        this.radius = ((float) round) * Resources.getSystem().getDisplayMetrics().density;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundedCenterCrop(pool, toTransform, outWidth, outHeight, this.radius);
    }

    @Override
    public String getId() {
        // The rounded radius is appended with no separator, so radii that round to the same pixel
        // count share an id.
        return RoundedCornersTransformation.class.getName() + Math.round(this.radius);
    }

    private static Bitmap roundedCenterCrop(BitmapPool pool, Bitmap source, int width, int height, float radius2) {
        Bitmap result;
        if (source == null) {
            // A null source yields null without touching the pool.
            return null;
        }
        Bitmap result2 = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result2 == null) {
            // Falls back to a new bitmap when the pool has none with this size and config.
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        } else {
            result = result2;
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        float scaleX = (((float) width) * 1.0f) / ((float) source.getWidth());
        float scaleY = (((float) height) * 1.0f) / ((float) source.getHeight());
        Matrix matrix = new Matrix();
        Bitmap bitmap;
        // Crop the centre of the source to the target aspect ratio while scaling it.
        if (scaleX > scaleY) {
            // The width ratio is larger here, so scaling by scaleX fills the width and the surplus
            // height is cropped equally from top and bottom.
            matrix.setScale(scaleX, scaleX);
            bitmap = Bitmap.createBitmap(source, 0, (int) ((source.getHeight() - (((float) height) * 1.0f) / scaleX) / 2.0f), source.getWidth(), (int) (((float) height) / scaleX), matrix, true);
        } else {
            // Example: a 400x200 source into 100x100 gives scaleX 0.25 and scaleY 0.5. This branch
            // scales by 0.5 and takes a 200-pixel-wide strip starting at x = (400 - 100/0.5)/2 =
            // 100, which scales to 100x100.
            matrix.setScale(scaleY, scaleY);
            bitmap = Bitmap.createBitmap(source, (int) ((source.getWidth() - (((float) width) * 1.0f) / scaleY) / 2.0f), 0, (int) (((float) width) / scaleY), source.getHeight(), matrix, true);
        }
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // The shader paints the scaled crop only inside the rounded rectangle, so nothing is drawn
        // outside the four corners.
        canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) width, (float) height), radius2, radius2, paint);
        return result;
    }
}
