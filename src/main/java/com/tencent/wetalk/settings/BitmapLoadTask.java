/*
 * Background step for ImageEditActivity: it reads rotation when a file is given, loads the bitmap,
 * then posts message 0 so ImageEditMessageHandler shows the bitmap or reports failure.
 */
package com.tencent.wetalk.settings;

class BitmapLoadTask implements Runnable {
    final ImageEditActivity activity;

    BitmapLoadTask(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.imageFile != null) {
            activity.initRotationDegree();
        }

        activity.mBitmap = activity.initBitmap();
        activity.mHandler.sendEmptyMessage(0);
    }
}
