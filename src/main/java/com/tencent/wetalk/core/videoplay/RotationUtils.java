package com.tencent.wetalk.core.videoplay;

import java.security.InvalidParameterException;

/**
 * The utils for rotation
 *
 */
public class RotationUtils {

    /**
     * Convert a sensor rotation degree into a requested screen orientation.
     *
     * @param degree Rotation degree in the range 0-359
     * @return The matching requested screen orientation value
     */
    public static int toExifOrientation(final int degree) {
        final float fromExifRotation = 90.0f;

        // Rounds to the nearest quarter turn. 44 gives 0, 46 gives 1, and 315 to 359 round to 4
        // and wrap to case 0. A negative degree leaves a negative remainder and throws.
        switch (Math.round(degree / fromExifRotation) % 4) {
        case 0:// 0
            return 1;
        case 1:// 90
            return 8;
        case 2:// 180
            return 9;
        case 3: // 270
            return 0;
        default:
            throw new InvalidParameterException("degree beyond the range(0~359): " + degree);
        }
    }

}
