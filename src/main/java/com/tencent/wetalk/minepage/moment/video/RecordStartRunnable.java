package com.tencent.wetalk.minepage.moment.video;

import android.media.MediaRecorder;

/**
 * Starts recording once the capture session is ready.
 */
final class RecordStartRunnable implements Runnable {
    final RecordSessionCallback this$0;

    @Override
    public final void run() {
        // The state changes before start() is called.
        this.this$0.activity.updateRecordState(VideoRecordActivity.RecordState.RECORDING);
        MediaRecorder access$getMediaRecorder$p = this.this$0.activity.mediaRecorder;
        if (access$getMediaRecorder$p != null) {
            access$getMediaRecorder$p.start();
        }
        // Set only after start() returns; if start() throws, it stays unchanged.
        this.this$0.activity.isRecordingVideo = true;
    }

    RecordStartRunnable(RecordSessionCallback recordSessionCallback) {
        this.this$0 = recordSessionCallback;
    }
}
