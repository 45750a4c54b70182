package com.tencent.wetalk.minepage;

import android.graphics.drawable.Drawable;

import com.tencent.wetalk.R;

import unnamed.CommonToast;
import unnamed.ImageLoader;

public final class ImageLoadListener implements ImageLoader.LoadListener<String, Drawable> {
    @Override
    public void onLoadSuccess(String model, Drawable resource) {
        activity.hideProgress();
    }

    @Override
    public void onLoadFailed(Exception e, String model) {
        activity.hideProgress();
        CommonToast.showToast(activity, activity.getString(R.string.load_image_fail));
    }

    ImageLoadListener(PreviewActivity previewActivity) {
        activity = previewActivity;
    }

    final PreviewActivity activity;
}
