/*
 * Hides the loading spinner of one preview page once an ImageLoader file request ends, whether the
 * image arrived or failed, so the spinner does not stay up after the load.
 */
package com.tencent.wetalk.main.chat.image;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

import java.io.File;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * The spinner is looked up inside the page's own view, so each listener touches only its own page.
 */
public final class ImageLoadListener implements ImageLoader.RequestListener<File, Drawable> {
    final View itemView;

    ImageLoadListener(View view) {
        this.itemView = view;
    }

    @Override
    public void onResourceReady(File file, Drawable drawable) {
        ProgressBar progressBar = (ProgressBar) this.itemView.findViewById(ViewIds.loading);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "itemView.loading");
        ViewProfileExtensionsKt.setVisibleOrGone(progressBar, false);
    }

    @Override
    public void onException(Exception exception, File file) {
        ProgressBar progressBar = (ProgressBar) this.itemView.findViewById(ViewIds.loading);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "itemView.loading");
        ViewProfileExtensionsKt.setVisibleOrGone(progressBar, false);
    }
}
