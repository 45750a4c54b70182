/*
 * Starts recording through the activity reached via the RecordSessionCallback. It marks the
 * activity RECORDING, starts its MediaRecorder if one exists, and then sets isRecordingVideo.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.media.MediaRecorder;

final class RecordStartRunnable implements Runnable {
    final RecordSessionCallback callback;

    @Override
    public final void run() {
        this.callback.activity.updateRecordState(VideoRecordActivity.RecordState.RECORDING);
        MediaRecorder access$getMediaRecorder$p = this.callback.activity.mediaRecorder;
        if (access$getMediaRecorder$p != null) {
            access$getMediaRecorder$p.start();
        }
        // This flag is set even when mediaRecorder was null and start was skipped.
        this.callback.activity.isRecordingVideo = true;
    }

    RecordStartRunnable(RecordSessionCallback recordSessionCallback) {
        this.callback = recordSessionCallback;
    }
}
