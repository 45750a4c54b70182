/*
 * Writes each frame's animated value into the left padding of the host's recycler view; the
 * animator must emit Int values.
 */
package com.tencent.wetalk.main.menu

import android.animation.ValueAnimator
import org.jetbrains.anko.leftPadding

internal class ViewHeightUpdater(private val host: CreateChannelActivity.GlobalLayoutListener): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        host.recyclerView.leftPadding = animation.animatedValue as Int
    }
}
