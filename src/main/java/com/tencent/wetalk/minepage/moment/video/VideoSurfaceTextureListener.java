/*
 * Ties the TextureView lifecycle to VideoRecordActivity. openCamera is called once the surface
 * exists, and configureTransform is called whenever its size changes, both with the new width and
 * height.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

public final class VideoSurfaceTextureListener implements TextureView.SurfaceTextureListener {
    final VideoRecordActivity activity;

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    VideoSurfaceTextureListener(VideoRecordActivity videoRecordActivity) {
        this.activity = videoRecordActivity;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        this.activity.openCamera(i, i2);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
        this.activity.configureTransform(i, i2);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself after this call.
        return true;
    }
}
