/*
 * Sets each animation frame's value as the bottom padding of a member list item view, so a
 * ValueAnimator can animate the space below the item.
 */
package com.tencent.wetalk.main.menu.channellist

import android.animation.ValueAnimator
import org.jetbrains.anko.bottomPadding

internal class ItemAnimatorUpdateListener(private val holder: MemberListAdapter.MemberListViewHolder)
    : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, for example one from ValueAnimator.ofInt, or this
        // cast throws.
        holder.itemView.bottomPadding = animation.animatedValue as Int
    }
}
