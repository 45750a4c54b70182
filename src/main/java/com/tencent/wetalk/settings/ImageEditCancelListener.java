package com.tencent.wetalk.settings;

import android.view.View;

class ImageEditCancelListener implements View.OnClickListener {
    final ImageEditActivity activity;

    ImageEditCancelListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    /**
     * The cancel button closes the edit screen directly, without going through cropAndFinish.
     */
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
