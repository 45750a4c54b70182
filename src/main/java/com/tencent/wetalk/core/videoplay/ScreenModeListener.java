/*
 * Told when screen mode changes; switching is true when a pending requestOrientation caused the
 * change.
 */
package com.tencent.wetalk.core.videoplay;

public interface ScreenModeListener {

    void onScreenModeChanged(boolean landscape, boolean switching);

}
