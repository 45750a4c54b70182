/*
 * Glide bitmap transformation that passes a square ARGB_8888 bitmap from the pool, the source, the
 * square's side, radius and strength to BitmapEffects.apply, and returns its result.
 */
package com.tencent.wetalk.core.extension;

import android.content.Context;
import android.graphics.Bitmap;

import unnamed.BitmapEffects;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class EffectTransformation extends BitmapTransformation {
    private int radius;
    private float strength;

    public EffectTransformation(Context context, int radius, float strength) {
        super(context);
        this.radius = 0;
        this.strength = -1.0f;
        this.radius = radius;
        this.strength = strength;
    }

    @Override
    protected Bitmap a(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The square's side is the larger target dimension: a 200x100 target gives a 200x200
        // bitmap.
        int diameter = Math.max(outWidth, outHeight);
        return BitmapEffects.apply(pool.a(diameter, diameter, Bitmap.Config.ARGB_8888), toTransform, diameter, this.radius, this.strength);
    }

    @Override
    public String getId() {
        // radius and strength are part of the id, so transformations with different settings get
        // different Glide cache keys.
        return EffectTransformation.class.getName() + "_" + this.radius + "_" + this.strength;
    }
}
