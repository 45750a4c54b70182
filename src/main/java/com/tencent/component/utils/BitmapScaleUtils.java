/*
 * Renders a source bitmap into a new bitmap of the requested width and height, following one of
 * several placement rules (native-size centring, centre crop, centre inside, fit centre/end/start,
 * stretch, top-left crop). Every method reads the source size, works out a scale factor and a
 * float destination rectangle, then draws the whole source into that rectangle on a fresh bitmap
 * that uses the source's pixel config. scaleCenterInSide is the only method that delegates,
 * choosing between scaleCenter and scaleFitCenter. No state is shared, so the methods can be
 * called in any order.
 */
package com.tencent.component.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public class BitmapScaleUtils {

    /**
     * 直接居中显示
     */
    public static Bitmap scaleCenter(Bitmap source, int width, int height) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();

        // Centres without scaling: a 200x100 source in a 100x100 target gives left = -50 and top =
        // 0, so the parts past the edges fall outside the canvas and are clipped.
        float top = (height - inHeight) / 2.0f;
        float left = (width - inWidth) / 2.0f;

        RectF rectF = new RectF(left, top, left + inWidth, top + inHeight);
        Bitmap desBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        Canvas canvas = new Canvas(desBitmap);
        // Passing a null source rectangle draws the entire source, scaled to fill rectF; this is
        // the only step where any resizing happens.
        canvas.drawBitmap(source, null, rectF, null);
        return desBitmap;
    }

    /**
     * 消除黑边居中显示
     */
    public static Bitmap scaleCenterCrop(Bitmap source, int width, int height) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();

        // Taking the larger ratio makes the image cover both target dimensions: 200x100 into
        // 100x100 gives max(0.5, 1.0) = 1.0, so the image stays 200x100.
        float scale = Math.max((float) width / inWidth, (float) height / inHeight);
        float scaleWidth = inWidth * scale;
        float scaleHeight = inHeight * scale;

        // With cover scaling, at least one offset is zero or negative; in the example left = -50,
        // so 50 pixels are cut from each side.
        float top = (height - scaleHeight) / 2.0f;
        float left = (width - scaleWidth) / 2.0f;

        RectF rectF = new RectF(left, top, left + scaleWidth, top + scaleHeight);
        Bitmap desBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        Canvas canvas = new Canvas(desBitmap);
        canvas.drawBitmap(source, null, rectF, null);
        return desBitmap;
    }

    /**
     * 按比例缩小，不会超过图像范围 居中
     */
    public static Bitmap scaleCenterInSide(Bitmap source, int width, int height) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();

        // Only when the source fits in both dimensions is it drawn at native size; the target may
        // equal the source size.
        if (width >= inWidth && height >= inHeight) {
            return scaleCenter(source, width, height);
        } else {
            // If either side is too large, the source is scaled by the smaller ratio and so only
            // shrinks here.
            return scaleFitCenter(source, width, height);
        }
    }

    /**
     * 按比例缩放，不会超过目标范围 居中
     */
    public static Bitmap scaleFitCenter(Bitmap source, int width, int height) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();

        // The smaller ratio keeps the whole image visible: 200x100 into 100x100 gives min(0.5,
        // 1.0) = 0.5, so 100x50 with top = 25.
        float scale = Math.min((float) width / inWidth, (float) height / inHeight);
        float scaleWidth = inWidth * scale;
        float scaleHeight = inHeight * scale;

        float top = (height - scaleHeight) / 2.0f;
        float left = (width - scaleWidth) / 2.0f;

        RectF rectF = new RectF(left, top, left + scaleWidth, top + scaleHeight);
        Bitmap desBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        Canvas canvas = new Canvas(desBitmap);
        canvas.drawBitmap(source, null, rectF, null);
        return desBitmap;
    }

    /**
     * 按比例缩放，居右或居下显示
     */
    public static Bitmap scaleFitEnd(Bitmap source, int width, int height) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();

        float scaleWidth = (float) width / inWidth;
        float scaleHeight = (float) height / inHeight;

        float scale = Math.min(scaleWidth, scaleHeight);

        float outWidth = inWidth * scale;
        float outHeight = inHeight * scale;

        float top = 0.0f;
        float left = 0.0f;

        // A larger width ratio means height limits the scale, so the spare space is horizontal and
        // the image moves right. Example: 100x50 into 300x300 gives ratios 3 and 6, scale 3,
        // output 300x150, taking the else branch with top = 150.
        if (scaleWidth > scaleHeight) {
            left = width - outWidth;
        } else {
            top = height - outHeight;
        }
        RectF rectF = new RectF(left, top, left + outWidth, top + outHeight);
        Bitmap desBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        Canvas canvas = new Canvas(desBitmap);
        canvas.drawBitmap(source, null, rectF, null);
        return desBitmap;
    }

    /**
     * 按比例缩放，居左上显示
     */
    public static Bitmap scaleFitStart(Bitmap source, int width, int height) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();

        float scaleWidth = (float) width / inWidth;
        float scaleHeight = (float) height / inHeight;

        float scale = Math.min(scaleWidth, scaleHeight);

        float outWidth = inWidth * scale;
        float outHeight = inHeight * scale;

        float top = 0.0f;
        float left = 0.0f;
        // Anchored at the origin, so any spare space from the min scale stays on the right or
        // bottom.
        RectF rectF = new RectF(left, top, left + outWidth, top + outHeight);
        Bitmap desBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        Canvas canvas = new Canvas(desBitmap);
        canvas.drawBitmap(source, null, rectF, null);
        return desBitmap;
    }

    /**
     * 拉伸填满目标范围，不保持比例
     */
    public static Bitmap scaleFitXY(Bitmap source, int width, int height) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();

        float scaleWidth = (float)width / inWidth;
        float scaleHeight = (float)height / inHeight;

        // Each axis uses its own ratio, so the output equals the target size and both offsets are
        // about zero.
        float outWidth = inWidth * scaleWidth;
        float outHeight = inHeight * scaleHeight;

        float top = (height - outHeight) / 2.0f;
        float left = (width - outWidth) / 2.0f;
        RectF rectF = new RectF(left, top, left + outWidth, top + outHeight);
        Bitmap desBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        Canvas canvas = new Canvas(desBitmap);
        canvas.drawBitmap(source, null, rectF, null);
        return desBitmap;
    }

    /**
     * 按比例缩放，不会小于目标范围 居左上显示
     */
    public static Bitmap scaleStartCrop(Bitmap source, int width, int height) {
        int inWidth = source.getWidth();
        int inHeight = source.getHeight();

        float scaleWidth = (float) width / inWidth;
        float scaleHeight = (float) height / inHeight;

        // The larger ratio covers the target; with the origin fixed, overflow extends past the
        // right or bottom and is clipped.
        float scale = Math.max(scaleWidth, scaleHeight);

        float outWidth = inWidth * scale;
        float outHeight = inHeight * scale;

        float top = 0.0f;
        float left = 0.0f;
        RectF rectF = new RectF(left, top, left + outWidth, top + outHeight);
        Bitmap desBitmap = Bitmap.createBitmap(width, height, source.getConfig());
        Canvas canvas = new Canvas(desBitmap);
        canvas.drawBitmap(source, null, rectF, null);
        return desBitmap;
    }
}
