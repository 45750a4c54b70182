/*
 * Turns device orientation degrees into two rotation values stored on the activity.
 * sensorOrientation marks which of the four positions the device is in, and rotationRecord holds
 * the angle used for recording.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.content.Context;
import android.view.OrientationEventListener;

public final class RotationListener
        extends OrientationEventListener
{
    final VideoRecordActivity activity;

    @Override
    public void onOrientationChanged(int orientation)
    {
        // Near 0°, that is 0–30 or 330 and up. Readings in the gaps between the four bands, and
        // negative values, change nothing, so a device held near a boundary does not flip back and
        // forth.
        if ((orientation >= 0 && orientation <= 30) || orientation >= 330)
        {
            // Fields are written only when the position actually changes.
            if (activity.sensorOrientation != 0)
            {
                activity.rotationRecord = 90;
                activity.sensorOrientation = 0;
            }
        }
        else if (orientation >= 240 && orientation <= 300)
        {
            if (activity.sensorOrientation != 90)
            {
                // Around 270° the recording rotation is 0.
                activity.rotationRecord = 0;
                activity.sensorOrientation = 90;
            }
        }
        else if (orientation >= 60 && orientation <= 120)
        {
            if (activity.sensorOrientation != 270)
            {
                // Around 90° the recording rotation is 180.
                activity.rotationRecord = 180;
                activity.sensorOrientation = 270;
            }
        }
        else if (orientation >= 150 && orientation <= 210)
        {
            // The upside-down position is stored as 360, not 0, so it stays distinct from upright.
            if (activity.sensorOrientation != 360)
            {
                activity.rotationRecord = 270;
                activity.sensorOrientation = 360;
            }
        }
    }

    RotationListener(VideoRecordActivity activity, Context context)
    {
        super(context);
        this.activity = activity;
    }
}
