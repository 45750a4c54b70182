/*
 * A click handler that returns the recording screen to its start state.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

final class ResetClickListener
        implements View.OnClickListener
{
    final VideoRecordActivity activity;

    public final void onClick(View it)
    {
        // The clicked view is ignored.
        activity.resetState();
    }

    ResetClickListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
