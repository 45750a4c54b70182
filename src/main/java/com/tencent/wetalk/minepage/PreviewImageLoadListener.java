/*
 * Image request listener for the preview screen that hides the progress indicator once loading
 * ends, whether the drawable arrived or the load failed.
 */
package com.tencent.wetalk.minepage;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.alert.AlertHelper;
import com.tencent.wetalk.imageloader.ImageLoader;

public final class PreviewImageLoadListener implements ImageLoader.RequestListener<String, Drawable> {
    final PreviewActivity activity;

    @Override
    public void onResourceReady(String str, Drawable drawable) {
        this.activity.hideProgress();
    }

    @Override
    public void onException(Exception e, String str) {
        // On failure the progress is hidden first, then a toast shows the load_image_fail string.
        // The exception itself is not logged.
        this.activity.hideProgress();
        PreviewActivity activity = this.activity;
        AlertHelper.showToast((Activity) activity, activity.getString(R.string.load_image_fail));
    }

    PreviewImageLoadListener(final PreviewActivity activity) {
        this.activity = activity;
    }
}
