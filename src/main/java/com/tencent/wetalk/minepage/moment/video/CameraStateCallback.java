/*
 * Reacts to camera open results for the recording activity. On success it stores the device,
 * starts the preview and applies the transform for the preview view's current size. On disconnect
 * or error it closes the device and clears the activity's reference, and an error also closes the
 * activity. Each of the three callbacks releases the activity's cameraLock first.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.hardware.camera2.CameraDevice;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class CameraStateCallback
    extends CameraDevice.StateCallback
{
    final VideoRecordActivity activity;

    public void onOpened(CameraDevice cameraDevice)
    {
        Intrinsics.checkParameterIsNotNull(cameraDevice, "cameraDevice");

        activity.cameraLock.release();
        // Stored before startPreview and configureTransform run, since both are called right
        // after.
        activity.cameraDevice = cameraDevice;
        activity.startPreview();
        VideoRecordActivity recordActivity = activity;
        AutoFitTextureView previewView = (AutoFitTextureView)activity._$_findCachedViewById(ViewIds.previewView);
        Intrinsics.checkExpressionValueIsNotNull(previewView, "previewView");
        int width = previewView.getWidth();
        AutoFitTextureView sameView = (AutoFitTextureView)activity._$_findCachedViewById(ViewIds.previewView);
        Intrinsics.checkExpressionValueIsNotNull(sameView, "previewView");
        // The transform is applied using the preview view's current width and height.
        recordActivity.configureTransform(width, sameView.getHeight());
    }

    public void onDisconnected(CameraDevice cameraDevice)
    {
        Intrinsics.checkParameterIsNotNull(cameraDevice, "cameraDevice");
        activity.cameraLock.release();
        cameraDevice.close();
        // Cleared so the activity holds no closed device.
        activity.cameraDevice = null;
    }

    public void onError(CameraDevice cameraDevice, int error)
    {
        Intrinsics.checkParameterIsNotNull(cameraDevice, "cameraDevice");
        activity.cameraLock.release();
        cameraDevice.close();
        activity.cameraDevice = null;
        // An error ends the screen, whereas a disconnect leaves the activity open.
        activity.finish();
    }

    CameraStateCallback(VideoRecordActivity activity)
    {
        super();
        this.activity = activity;
    }
}
