/*
 * A click handler that starts playback of the recorded video.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.view.View;

final class PreviewClickListener
        implements View.OnClickListener
{
    final VideoRecordActivity activity;

    public final void onClick(View it)
    {
        // The clicked view is ignored.
        activity.previewVideo();
    }

    PreviewClickListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
