/*
 * Clears an image view's background once its image is ready, so the old background no longer shows
 * behind the loaded picture.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.jetbrains.annotations.Nullable;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * 恢复背景监听器
 */
public final class ImageBackgroundResetListener implements ImageLoader.RequestListener<String, Drawable> {
    final ImageView imageView;

    ImageBackgroundResetListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@Nullable String url, @Nullable Drawable drawable) {
        ImageView imageView = this.imageView;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
        imageView.setBackground(null);
    }

    /**
     * Load failures are ignored, which leaves the original background in place.
     */
    @Override
    public void onException(@Nullable Exception error, @Nullable String url) {

    }
}
