/*
 * Feeds each frame's animated value, which must be an Int, into the switch layout's emoticon
 * height update.
 */
package com.tencent.wetalk.main.chat

import android.animation.ValueAnimator

internal class SwitchLayoutAnimatorListener(private val layout: EmoticonsKeyboardSwitchLayout) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        EmoticonsKeyboardSwitchLayout.`access$updateShowEmoticonsHeight`(layout, animation!!.animatedValue as Int)
    }

}
