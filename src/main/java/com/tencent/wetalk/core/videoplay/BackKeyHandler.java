/*
 * Back-key hook for the video play screen: while the orientation controller reports landscape, a
 * back press calls requestOrientation(false) and is consumed; otherwise it returns false and
 * passes on.
 */
package com.tencent.wetalk.core.videoplay;

import unnamed.BackPressHandler;

class BackKeyHandler extends BackPressHandler {

    final VideoPlayViewController controller;

    BackKeyHandler(VideoPlayViewController controller, int backCode) {
        super(backCode);
        this.controller = controller;
    }

    @Override
    protected boolean handleBack() {
        if (controller.controlLayer.isLandscape()) {
            controller.controlLayer.requestOrientation(false);
            return true;
        }
        return false;
    }
}
