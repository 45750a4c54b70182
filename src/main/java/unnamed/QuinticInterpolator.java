/*
 * Starts slowly: progress 0.5 maps to 0.03125, and 1 stays 1.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * easeInQuint: t^5
 */
final class QuinticInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        return t * t * t * t * t;
    }
}
