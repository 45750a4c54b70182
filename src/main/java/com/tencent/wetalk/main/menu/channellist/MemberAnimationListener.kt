/*
 * Applies each animation frame's value as the member item's bottom padding, expanding or
 * collapsing the row.
 */
package com.tencent.wetalk.main.menu.channellist

import android.animation.ValueAnimator
import org.jetbrains.anko.bottomPadding

class MemberAnimationListener(private val holder: MemberListAdapter.MemberListViewHolder) :
        ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        with(holder.itemView) {
            // The animator must produce Int values, as ValueAnimator.ofInt does; a float animator
            // causes a ClassCastException here.
            bottomPadding = animation.animatedValue as Int
        }
    }

}
