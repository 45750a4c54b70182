/*
 * A click handler that asks the recording activity to confirm leaving.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

final class ExitClickListener
        implements View.OnClickListener
{
    final VideoRecordActivity activity;

    public final void onClick(View it)
    {
        // The clicked view is unused, and the decision is left to confirmExit.
        activity.confirmExit();
    }

    ExitClickListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
