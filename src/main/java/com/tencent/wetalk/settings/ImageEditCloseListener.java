package com.tencent.wetalk.settings;

import android.view.View;

class ImageEditCloseListener implements View.OnClickListener {
    final ImageEditActivity activity;

    ImageEditCloseListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    /**
     * The finish button hands off to cropAndFinish, which returns the crop.
     */
    @Override
    public void onClick(View v) {
        activity.cropAndFinish();
    }
}
