/*
 * Runnable that, unless the switcher is locked when it runs, sets the activity's requested
 * orientation to SCREEN_ORIENTATION_USER, handing rotation back to user settings and the sensor.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.pm.ActivityInfo;

class LandscapeRequester implements Runnable {

    final SoftLockScreenSwitcher controller;

    LandscapeRequester(SoftLockScreenSwitcher controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (controller.locked) {
            return;
        }
        controller.getActivity().setRequestedOrientation(
            ActivityInfo.SCREEN_ORIENTATION_USER);
    }

}
