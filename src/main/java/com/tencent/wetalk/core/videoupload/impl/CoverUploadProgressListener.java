/*
 * Turns upload progress for the cover image into overall progress, counting the video bytes as
 * already sent.
 */
package com.tencent.wetalk.core.videoupload.impl;

import android.util.Log;

import unnamed.ProgressListener;

class CoverUploadProgressListener implements ProgressListener {

    final VideoUploader uploader;

    CoverUploadProgressListener(VideoUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onProgress(long offset, long range) {
        Log.d("TVC-Client", "uploadCosCover->progress: " + offset + "/" + range);
        // A finished cover upload fixes progress at 90, leaving the remaining share for the steps
        // that follow.
        if (offset >= range) {
            uploader.progress = 90;
            uploader.publishProgress();
        } else {
            // Worked example: with range 100, 900 video bytes and offset 50, total is 1000. The
            // value is 950*80/100 + 10*1000/100 = 760 + 100 = 860 of 1000. Integer division
            // truncates.
            long total = range + uploader.params.getVideoBytes();
            // notify到外层的需要总体百分比的
            uploader.updateProgress((offset + uploader.params.getVideoBytes()) * 80 / 100 + 10 * total / 100, total);
        }
    }
}
