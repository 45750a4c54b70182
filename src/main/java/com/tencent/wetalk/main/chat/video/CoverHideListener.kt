/*
 * Hides the video play activity's cover image when the animation this listener is attached to
 * ends, and ignores the other animation events.
 */
package com.tencent.wetalk.main.chat.video

import android.animation.Animator
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.setVisibleOrGone

class CoverHideListener(private val activity: VideoPlayActivity) : Animator.AnimatorListener {
    /**
     * Android's Animator also calls onAnimationEnd after onAnimationCancel, so a cancelled
     * animation still hides the cover.
     */
    override fun onAnimationEnd(animation: Animator?) {
        activity.findViewById<ImageView>(ViewIds.ivCover).setVisibleOrGone(false)
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }

}
