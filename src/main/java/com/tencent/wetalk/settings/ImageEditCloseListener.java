package com.tencent.wetalk.settings;

import android.view.View;

class ImageEditCloseListener implements View.OnClickListener {
    final ImageEditActivity activity;

    ImageEditCloseListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes the edit screen directly, without going through cropAndFinish.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
