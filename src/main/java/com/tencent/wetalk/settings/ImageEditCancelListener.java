package com.tencent.wetalk.settings;

import android.view.View;

class ImageEditCancelListener implements View.OnClickListener {
    final ImageEditActivity activity;

    ImageEditCancelListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Clicking hands off to cropAndFinish rather than simply closing the screen.
     */
    @Override
    public void onClick(View v) {
        activity.cropAndFinish();
    }
}
