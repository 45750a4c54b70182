/*
 * Image-load listener for PreviewActivity that hides the progress indicator whether the picture
 * loads or fails, and also shows a load-failed toast on failure.
 */
package com.tencent.wetalk.minepage;

import android.graphics.drawable.Drawable;

import com.tencent.wetalk.R;

import unnamed.CommonToast;
import com.tencent.wetalk.imageloader.ImageLoader;

public final class ImageLoadListener implements ImageLoader.RequestListener<String, Drawable> {
    @Override
    public void onResourceReady(String model, Drawable resource) {
        activity.hideProgress();
    }

    @Override
    public void onException(Exception e, String model) {
        // Hiding comes first, so the spinner started in onCreate does not remain on screen after
        // an error.
        activity.hideProgress();
        CommonToast.showToast(activity, activity.getString(R.string.load_image_fail));
    }

    ImageLoadListener(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    final PreviewActivity activity;
}
