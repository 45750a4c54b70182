package com.tencent.wetalk.main.menu.channellist

import android.animation.ValueAnimator

class MemberAnimationListener(private val holder: MemberListAdapter.MemberListViewHolder) :
        ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(holder.itemView) {
            // The animator must emit Int values; any other type makes this cast throw.
            org.jetbrains.anko.i.d(this, animation.animatedValue as Int)
        }
    }

}
