/*
 * Animator listener for the emoticons keyboard switch layout. Only the end event does anything: it
 * clears the layout's animator and then posts the layout's layout runnable.
 */
package com.tencent.wetalk.main.chat

import android.animation.Animator

internal class EmoticonsAnimatorListener(private val layout: EmoticonsKeyboardSwitchLayout) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        EmoticonsKeyboardSwitchLayout.`access$setAnimator$p`(layout, null)
        layout.post(EmoticonsKeyboardSwitchLayout.`access$getLayoutRunnable$p`(layout))
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
