package com.tencent.wetalk.core.videoplay;

import android.content.res.Configuration;

/**
 * A controller to control the orientation of the screen.
 *
 */
public interface ScreenOrientationController {

    /**
     * Request Activity's orientation to landscape or portrait.
     * <p>
     * If the device already be set into the requested orientation, this
     * operation will do nothing.
     * </p>
     *
     * @param landscape If true, request to set device orientation into
     *            landscape; otherwise, set into portrait.
     */
    void requestOrientation(boolean landscape);

    /**
     * Set up the orientation listener.
     */
    void attach();

    /**
     * Enable the screen orientation listener for handling the screen
     * orientation changed event.
     */
    void enable();

    /**
     * Disable the screen orientation listener.
     */
    void disable();

    /**
     * Detect current screen landscape
     */
    boolean isLandscape();

    /**
     * SoftLockScreenSwitcher skips notification when the listener is null.
     */
    void setScreenModeListener(ScreenModeListener screenModeListener);

    /**
     * In SoftLockScreenSwitcher this call ends a pending switch and updates the landscape state.
     */
    void onConfigurationChanged(Configuration newConfig);

}
