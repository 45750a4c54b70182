/*
 * Camera2 device state callback tied to one VideoRecordActivity. Each of its three callbacks first
 * releases the activity's cameraLock. Disconnect and error close the device and clear the
 * activity's reference, and an error also finishes the activity. On open, the device is stored and
 * preview starts before the transform is sized.
 */
package com.tencent.wetalk.minepage.moment.video

import android.hardware.camera2.CameraDevice
import com.tencent.wetalk.ViewIds

class CameraDeviceCallback internal constructor(private val activity: VideoRecordActivity) : CameraDevice.StateCallback() {
    override fun onDisconnected(cameraDevice: CameraDevice) {
        activity.cameraLock.release()
        cameraDevice.close()
        activity.cameraDevice = null
    }

    override fun onError(cameraDevice: CameraDevice, error: Int) {
        activity.cameraLock.release()
        cameraDevice.close()
        activity.cameraDevice = null
        activity.finish()
    }

    override fun onOpened(cameraDevice: CameraDevice) {
        activity.cameraLock.release()
        activity.cameraDevice = cameraDevice
        activity.startPreview()
        // Uses the preview view's current laid-out width and height, read after startPreview has
        // been called.
        activity.configureTransform(activity.findViewById<AutoFitTextureView>(ViewIds.previewView).width,
                activity.findViewById<AutoFitTextureView>(ViewIds.previewView).height)
    }
}
