/*
 * Handles the result of configuring the preview capture session. On success the session is stored
 * on the activity and the repeating preview is refreshed. On failure it logs and closes the
 * activity.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewSessionCallback
    extends CameraCaptureSession.StateCallback
{
    final VideoRecordActivity activity;

    public void onConfigured(CameraCaptureSession session)
    {
        Intrinsics.checkParameterIsNotNull(session, "session");
        // The session must be stored before updatePreview, which runs right after.
        activity.captureSession = session;
        activity.updatePreview();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Only on API 23 and up is the activity's media recorder released once preview is
            // running.
            activity.mediaRecorder.release();
        }
    }

    public void onConfigureFailed(CameraCaptureSession session)
    {
        Intrinsics.checkParameterIsNotNull(session, "session");
        VideoRecordActivity.logTag.error("start preview fail cause configure failed");
        // Without a preview session the screen cannot work, so it closes.
        activity.finish();
    }

    PreviewSessionCallback(VideoRecordActivity activity)
    {
        super();
        this.activity = activity;
    }
}
