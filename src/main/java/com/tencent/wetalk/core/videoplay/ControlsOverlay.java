/*
 * Controls layer that VideoViewController creates in onCreateView and shows on resume and hides on
 * pause; each state change it gets goes to onFocusChanged, which pauses or resumes playback.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.Context;

import unnamed.ControlsLayer;

class ControlsOverlay extends ControlsLayer {

    final VideoViewController owner;

    ControlsOverlay(VideoViewController vvc, Context context) {
        super(context);
        this.owner = vvc;
    }

    @Override
    public void onStateChanged(boolean controlVisible, boolean lockMode) {
        owner.onFocusChanged(controlVisible, lockMode);
    }
}
