/*
 * Starts video recording when an animation finishes normally, and strips the listeners from an
 * animation that gets cancelled.
 */
package com.tencent.wetalk.minepage.moment.video;

import android.animation.Animator;

public final class AnimatorListener
        implements Animator.AnimatorListener
{
    final VideoRecordActivity activity;

    public void onAnimationCancel(Animator animation)
    {
        // Cancel may be reported with a null animator, so it is checked first.
        if (animation != null)
        {
            // Detaches every listener, this one included, so this animator can no longer reach
            // startRecordVideo afterward.
            animation.removeAllListeners();
        }
    }

    public void onAnimationEnd(Animator animation)
    {
        activity.startRecordVideo();
    }

    public void onAnimationRepeat(Animator animation)
    {

    }

    public void onAnimationStart(Animator animation)
    {

    }

    AnimatorListener(VideoRecordActivity activity)
    {
        this.activity = activity;
    }
}
