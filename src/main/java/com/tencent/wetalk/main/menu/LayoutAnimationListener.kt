package com.tencent.wetalk.main.menu

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Once the bounce of the colour list ends, its layout listener is registered again (by
 * GlobalLayoutRunnable), so the next move of the list plays the bounce again.
 */
internal class LayoutAnimationListener(@JvmField val listener: CreateChannelActivity.GlobalLayoutListener) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        listener.recyclerView.post(GlobalLayoutRunnable(this))
    }
}
