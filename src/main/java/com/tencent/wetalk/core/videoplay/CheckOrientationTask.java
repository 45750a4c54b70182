package com.tencent.wetalk.core.videoplay;

import android.content.pm.ActivityInfo;

/**
 * Posted by OrientationLockController.attach: hands the orientation back to the user's rotation
 * setting unless the screen is locked by then.
 */
class CheckOrientationTask implements Runnable {
    final OrientationLockController controller;

    CheckOrientationTask(OrientationLockController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.screenLocked) {
            return;
        }
        controller.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
}
