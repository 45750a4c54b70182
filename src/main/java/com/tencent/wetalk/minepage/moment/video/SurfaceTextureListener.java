/*
 * Links the preview surface's lifecycle to the camera. When the surface appears, the camera opens
 * at that size. Size changes re-apply the transform.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.graphics.SurfaceTexture;

public final class SurfaceTextureListener
        implements android.view.TextureView.SurfaceTextureListener
{
    final VideoRecordActivity activity;

    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height)
    {
        // The camera is opened only once a surface exists to draw the preview into.
        activity.openCamera(width, height);
    }

    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height)
    {
        activity.configureTransform(width, height);
    }

    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface)
    {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    public void onSurfaceTextureUpdated(SurfaceTexture surface)
    {
    }

    SurfaceTextureListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
