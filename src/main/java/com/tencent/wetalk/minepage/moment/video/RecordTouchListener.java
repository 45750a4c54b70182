package com.tencent.wetalk.minepage.moment.video;

import android.animation.AnimatorSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holding the record button drives the start animation; recording starts when it ends.
 */
final class RecordTouchListener
        implements View.OnTouchListener
{
    final VideoRecordActivity activity;

    public final boolean onTouch(View v, MotionEvent event)
    {
        Intrinsics.checkExpressionValueIsNotNull(event, "event");
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                activity.animateRecordButtonReleased();
                break;
            case MotionEvent.ACTION_UP:
                // May be null; cancelled before stopRecordVideo so it cannot finish and start
                // recording after release.
                AnimatorSet startAnim = activity.startAnim;
                if (startAnim != null)
                {
                    startAnim.cancel();
                }
                activity.stopRecordVideo();
                break;
        }

        // Not consumed, so the view's own touch handling still runs.
        return false;
    }

    RecordTouchListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
