package com.tencent.wetalk.minepage.moment.video;

import android.animation.AnimatorSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pressing the record button runs the start animation and starts recording; lifting it stops.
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
                activity.startRecordVideo();
                break;
            case MotionEvent.ACTION_UP:
                // May be null; cancelled before stopRecordVideo so it cannot finish after
                // release.
                AnimatorSet startAnim = activity.startAnim;
                if (startAnim != null)
                {
                    startAnim.cancel();
                }
                activity.stopRecordVideo();
                break;
        }

        // Consumed, so the plain record view keeps getting the gesture up to ACTION_UP.
        return true;
    }

    RecordTouchListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
