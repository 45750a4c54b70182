/*
 * Starts the media recorder on the UI thread once the recording session is configured. It then
 * sets the activity to RECORDING or, if starting throws, back to READY with a toast.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.app.Activity;
import android.media.MediaRecorder;

import com.tencent.wetalk.R;

import unnamed.CommonToast;
import unnamed.Result;
import unnamed.ResultKt;
import kotlin.Unit;

final class StartRecordRunnable
        implements Runnable
{
    final RecordSessionCallback callback;

    public void run()
    {
        RecordSessionCallback sessionCallback = callback;
        Object result;
        try
        {
            // The recorder is read through the callback's activity and may be null.
            MediaRecorder recorder = sessionCallback.activity.mediaRecorder;
            if (recorder != null)
            {
                recorder.start();
                result = Unit.INSTANCE;
            }
            else
            {
                result = null;
            }
            Result.constructorImpl(result);
        }
        catch (Throwable e)
        {
            // Any Throwable from start() is caught and turned into a failure value, so it never
            // escapes the UI thread.
            result = ResultKt.createFailure(e);
            Result.constructorImpl(result);
        }

        if (Result.isSuccessImpl(result))
        {
            callback.activity.updateRecordState(VideoRecordActivity.RecordState.RECORDING);
            // The state and the recordingVideo flag are updated together so they agree.
            callback.activity.recordingVideo = true;
        }

        if (Result.exceptionOrNullImpl(result) != null)
        {
            callback.activity.updateRecordState(VideoRecordActivity.RecordState.READY);
            // On failure both are reset, so the user can press record again.
            callback.activity.recordingVideo = false;
            Activity activity = callback.activity;
            CommonToast.showToast(activity, activity.getString(R.string.start_record_fail));
        }
    }

    StartRecordRunnable(RecordSessionCallback callback)
    {
        this.callback = callback;
    }
}
