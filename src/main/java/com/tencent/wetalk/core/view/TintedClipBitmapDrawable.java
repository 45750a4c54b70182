/*
 * Draws the bitmap twice per frame: first through a lazily built paint that turns every pixel into
 * the tint colour, then untinted inside a clip whose height follows progress, so the original
 * grows upward from the bottom as progress rises.
 */
package com.tencent.wetalk.core.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

import unnamed.ColorBytes;
import kotlin.jvm.internal.Intrinsics;

/**
 * 绘制时做变灰和裁剪的Drawable，以BitmapDrawable中的Bitmap被灰度裁剪为准
 * 灰度-原始图+蒙层
 * 裁剪-下半部分是原始图，根据进度决定大小，上半部分是蒙层灰度图,剪裁区域是一条线，呈现一个线性进度效果
 */
public final class TintedClipBitmapDrawable extends ProgressBitmapDrawable {
    private int tintColor= 0x5C8D8D8D;//默认的灰色

    private Paint tintPaint;

    public TintedClipBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);

        Intrinsics.checkParameterIsNotNull(res, "res");
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
    }


    private ColorFilter createTintFilter() {
        byte[] colorBytes = ColorBytes.toBytes(tintColor);
        // Index 0 becomes the alpha scale; indices 1 to 3 are masked with 0xFF to get 0 to 255
        // channel values.
        float opacity = colorBytes[0]/255.0f;
        int red = colorBytes[1] & 0xFF;
        int green = colorBytes[2] & 0xFF;
        int blue = colorBytes[3] & 0xFF;
        // Zero colour weights plus constant offsets give every pixel the tint's red, green and
        // blue, while new alpha is source alpha times opacity, so transparent areas stay
        // transparent.
        float[]mat = new float[] {
                0,0,0,0,red,
                0,0,0,0,green,
                0,0,0,0,blue,
                0,0,0,opacity,0
        };
        ColorMatrix colorMatrix = new ColorMatrix(mat);
        //采样时采用矩阵将颜色进行颜色空间变换，映射到自定义色
        return new ColorMatrixColorFilter(colorMatrix);
    }

    private Paint getTintPaint() {
        // Built on the first draw and reused afterwards.
        if ( tintPaint == null) {
            tintPaint = new Paint();
            tintPaint.setColorFilter(createTintFilter());
        }
        return tintPaint;
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        int width = getBounds().width();
        int height = getBounds().height();
        int left = getBounds().left;
        int top = getBounds().top;


        Bitmap bitmap = getBitmap();
        Rect src = new Rect(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        Rect dst = new Rect(0, 0, canvas.getWidth(), canvas.getHeight());
        //绘制蒙层灰度图
        canvas.drawBitmap(bitmap,src,dst,getTintPaint());
          //裁剪线下部分区域绘制原始图，根据进度决定原始图绘制大小
        canvas.save();
        // Clip top is top + height * (1 - progress): height 100 and progress 0.3 start it 70 px
        // down, so the bottom 30 px show the original; progress 0 leaves only the tint.
        canvas.clipRect(left,(int)(height * (1 - getProgress())) + top ,left + width,top + height);
        canvas.drawBitmap(getBitmap(),src,dst,null);
        canvas.restore();
    }

}
