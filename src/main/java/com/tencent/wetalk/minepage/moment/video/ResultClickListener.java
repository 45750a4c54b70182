/*
 * A click handler that hands the recorded video back as the activity's result.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

final class ResultClickListener
        implements View.OnClickListener
{
    final VideoRecordActivity activity;

    public final void onClick(View it)
    {
        // The clicked view is ignored.
        activity.returnVideoResult();
    }

    ResultClickListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
