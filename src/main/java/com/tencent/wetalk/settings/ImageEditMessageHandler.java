/*
 * Receives message 0 from BitmapLoadTask once loading ends and dismisses the loading dialog. It
 * then shows the bitmap in the edit view, or, when loading produced null, shows the out-of-memory
 * toast and finishes with RESULT_CANCELED.
 */
package com.tencent.wetalk.settings;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;

import com.tencent.wetalk.R;

import unnamed.CommonToast;

class ImageEditMessageHandler extends Handler {
    final ImageEditActivity activity;

    ImageEditMessageHandler(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            if (activity.loadingDialog != null) {
                activity.loadingDialog.dismiss();
            }
            if (activity.mBitmap != null) {
                // Width is fixed at 640 and height follows the ratio: ratio 1.0 gives 640x640, and
                // ratio 2.0 gives 640x320.
                float outHeight = 640 / activity.ratio;
                activity.imageEditView.setImage(new BitmapDrawable(activity.mBitmap),
                        640, (int) outHeight);
            } else {
                CommonToast.showToast(activity.getActivity2(), activity.getString(R.string.image_out_of_memory));
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
        }
    }
}
