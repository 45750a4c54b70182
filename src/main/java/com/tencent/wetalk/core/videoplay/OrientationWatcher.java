/*
 * Passes each raw reading from the platform orientation listener, in degrees or
 * ORIENTATION_UNKNOWN, straight to the switcher's onSensorChanged, which does all the filtering.
 */
package com.tencent.wetalk.core.videoplay;

import android.content.Context;
import android.view.OrientationEventListener;

class OrientationWatcher extends OrientationEventListener {

    final SoftLockScreenSwitcher controller;

    OrientationWatcher(SoftLockScreenSwitcher controller, Context context, int rate) {
        super(context, rate);
        this.controller = controller;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        controller.onSensorChanged(orientation);
    }

}
