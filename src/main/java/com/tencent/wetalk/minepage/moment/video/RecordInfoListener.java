package com.tencent.wetalk.minepage.moment.video;

import android.media.MediaRecorder;

/**
 * Ends recording automatically when the recorder reports its maximum duration.
 */
final class RecordInfoListener
        implements MediaRecorder.OnInfoListener
{
    final VideoRecordActivity activity;

    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra)
    {
        // Every other info code is ignored.
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED)
        {
            activity.stopTimer();
            activity.stopRecordVideo();
            // The flag is set after stopping, which marks this stop as automatic and not done by
            // the user.
            activity.autoStop = true;
        }

    }

    RecordInfoListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
