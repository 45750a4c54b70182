/*
 * Handles the outcome of configuring the recording capture session. Success stores the session,
 * refreshes the preview and then starts recording on the UI thread.
 */
package com.tencent.wetalk.minepage.moment.video

import android.hardware.camera2.CameraCaptureSession

class RecordSessionCallback internal constructor(@JvmField internal val activity: VideoRecordActivity) : CameraCaptureSession.StateCallback() {
    override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
        VideoRecordActivity.logTag.error("start record video fail cause configure failed")
    }

    override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
        activity.captureSession = cameraCaptureSession
        activity.updatePreview()
        // The runnable gets this callback and reaches the activity through the exposed field.
        // runOnUiThread makes it run on the main thread whichever thread delivers onConfigured.
        activity.runOnUiThread(RecordStartRunnable(this))
    }
}
