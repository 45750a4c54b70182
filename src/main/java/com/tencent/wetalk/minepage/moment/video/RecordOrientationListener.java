/*
 * Feeds device rotation into VideoRecordActivity by writing its sensorOrientation and
 * rotationRecord fields directly.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.content.Context;
import android.view.OrientationEventListener;

public final class RecordOrientationListener extends OrientationEventListener {
    final VideoRecordActivity activity;

    RecordOrientationListener(VideoRecordActivity videoRecordActivity, Context context) {
        super(context);
        this.activity = videoRecordActivity;
    }

    // Snaps the device orientation to one of four sectors and updates the recording rotation when it changes.
    @Override
    public void onOrientationChanged(int i) {
        // The bands sit around 0, 270, 90 and 180 degrees. Gaps such as 31 to 59 keep the last
        // state, and -1 (orientation unknown) matches no band. For example, 15 gives
        // sensorOrientation 0 and rotationRecord 90, while 270 gives 90 and 0.
        if (i >= 0 && i <= 30 || i >= 330) {
            // The fields change only when the angle enters a new sector.
            if (this.activity.sensorOrientation != 0) {
                this.activity.rotationRecord = 90;
                this.activity.sensorOrientation = 0;
            }
        } else if (i >= 240 && i <= 300) {
            if (this.activity.sensorOrientation != 90) {
                this.activity.rotationRecord = 0;
                this.activity.sensorOrientation = 90;
            }
        } else if (i >= 60 && i <= 120) {
            if (this.activity.sensorOrientation != 270) {
                this.activity.rotationRecord = 180;
                this.activity.sensorOrientation = 270;
            }
        } else if (i >= 150 && i <= 210 && this.activity.sensorOrientation != 360) {
            this.activity.rotationRecord = 270;
            this.activity.sensorOrientation = 360;
        }
    }
}
