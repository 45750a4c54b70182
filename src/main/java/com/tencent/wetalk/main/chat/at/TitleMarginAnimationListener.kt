/*
 * Animates the title bar's top margin by copying the animator's current value into the title
 * layout's margin params on each frame.
 */
package com.tencent.wetalk.main.chat.at

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.tencent.wetalk.ViewIds

internal class TitleMarginAnimationListener(private val activity: AtMemberSelectActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val layoutTitle = activity.contentView.findViewById<RelativeLayout>(ViewIds.layoutTitle)
        val lp = layoutTitle.layoutParams as ViewGroup.MarginLayoutParams
        // The animated value must be a Float and is truncated, so 12.7 becomes 12.
        lp.topMargin = (animation.getAnimatedValue() as Float).toInt()
        // Changing the params in place does not move the view until a layout pass is requested.
        activity.contentView.findViewById<RelativeLayout>(ViewIds.layoutTitle).requestLayout()
    }
}
