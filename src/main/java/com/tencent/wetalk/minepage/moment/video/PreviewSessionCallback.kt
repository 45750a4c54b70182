/*
 * Handles the outcome of configuring the preview capture session. On success the activity stores
 * the session and calls updatePreview. A failure is only logged.
 */
package com.tencent.wetalk.minepage.moment.video

import android.hardware.camera2.CameraCaptureSession

class PreviewSessionCallback internal constructor(private val activity: VideoRecordActivity) : CameraCaptureSession.StateCallback() {
    override fun onConfigureFailed(session: CameraCaptureSession) {
        VideoRecordActivity.logTag.error("start preview fail cause configure failed")
    }

    override fun onConfigured(session: CameraCaptureSession) {
        activity.captureSession = session
        activity.updatePreview()
    }
}
