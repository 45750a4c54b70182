/*
 * A click handler that switches between cameras.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

final class SwitchCameraClickListener
        implements View.OnClickListener
{
    final VideoRecordActivity activity;

    public final void onClick(View it)
    {
        // The clicked view is ignored, and switchCamera does the work.
        activity.switchCamera();
    }

    SwitchCameraClickListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
