/*
 * Handles configuring the capture session used for recording. On success it stores the session,
 * refreshes the repeating request and posts the recorder start to the UI thread. On failure it
 * shows a toast and puts the screen back to READY.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;

import com.tencent.wetalk.R;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class RecordSessionCallback
        extends CameraCaptureSession.StateCallback
{
    final VideoRecordActivity activity;

    public void onConfigured(CameraCaptureSession cameraCaptureSession)
    {
        Intrinsics.checkParameterIsNotNull(cameraCaptureSession, "cameraCaptureSession");
        activity.captureSession = cameraCaptureSession;
        activity.updatePreview();
        // The recorder start and state change run on the UI thread through StartRecordRunnable,
        // which reaches this activity through this callback.
        activity.runOnUiThread(new StartRecordRunnable(this));
    }

    public void onConfigureFailed(CameraCaptureSession cameraCaptureSession)
    {
        Intrinsics.checkParameterIsNotNull(cameraCaptureSession, "cameraCaptureSession");
        VideoRecordActivity.logTag.error("start record video fail cause configure failed");
        CommonToast.showToast((Activity) activity, activity.getString(R.string.start_record_fail));
        // Going back to READY lets the user try recording again.
        activity.updateRecordState(VideoRecordActivity.RecordState.READY);
    }

    RecordSessionCallback(VideoRecordActivity activity)
    {
        super();
        this.activity = activity;
    }
}
