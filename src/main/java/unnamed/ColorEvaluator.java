package unnamed;

import android.support.v4.graphics.ColorUtils;

/**
 * Blends two ARGB colours channel by channel: fraction 0 gives the start colour, 1 the end colour.
 */
public class ColorEvaluator {
    public int evaluate(float fraction, int startColor, int endColor) {
        return ColorUtils.blendARGB(startColor, endColor, fraction);
    }
}
