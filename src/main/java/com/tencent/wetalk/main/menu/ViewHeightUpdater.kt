package com.tencent.wetalk.main.menu

import android.animation.ValueAnimator

internal class ViewHeightUpdater(private val host: CreateChannelActivity.GlobalLayoutListener): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        org.jetbrains.anko.i.a(host.getRecyclerView(), animation.animatedValue as Int)
    }
}
