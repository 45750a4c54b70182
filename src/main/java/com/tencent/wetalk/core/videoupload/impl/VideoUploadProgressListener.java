/*
 * Maps video upload progress onto the uploader's overall progress scale, adding the cover size to
 * the total when a cover is part of the upload.
 */
package com.tencent.wetalk.core.videoupload.impl;

import unnamed.ProgressListener;

class VideoUploadProgressListener implements ProgressListener {

    final VideoUploadWrapper wrapper;

    VideoUploadProgressListener(VideoUploadWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onProgress(long offset, long range) {
        long total = range;
        if (wrapper.uploader.params.isCoverIncluded()) {
            total += wrapper.uploader.params.getCoverBytes();
        }
        // startProgress runs once, on the first progress callback. The flag on the uploader keeps
        // later callbacks from starting it again.
        if (!wrapper.uploader.progressStarted) {
            wrapper.uploader.startProgress();
            wrapper.uploader.progressStarted = true;
        }
        // Reaching the total fixes progress at 90, leaving the rest for the steps that follow.
        if (offset >= total) {
            wrapper.uploader.progress = 90;
            wrapper.uploader.publishProgress();
        } else {
            // Worked example: with no cover, range 1000 and offset 500, the value is 500*80/100 +
            // 10*1000/100 = 400 + 100 = 500 of 1000. Integer division truncates.
            wrapper.uploader.updateProgress(offset * 80 / 100 + 10 * total / 100, total);
        }
    }
}
