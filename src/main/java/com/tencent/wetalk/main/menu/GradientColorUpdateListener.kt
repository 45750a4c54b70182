/*
 * Animates the create-channel screen as the color selection moves. On each frame it slides a
 * marker view by changing its left margin, and it blends the background gradient from the
 * currently selected colors towards the target colors. The selection is read anew on every frame.
 */
package com.tencent.wetalk.main.menu

import android.animation.ValueAnimator
import android.graphics.drawable.GradientDrawable
import android.support.constraint.ConstraintLayout
import android.view.View
import android.view.ViewGroup

import com.tencent.wetalk.R
import com.tencent.wetalk.httpservice.model.ChannelColorInfo

import unnamed.ColorEvaluator

/**
 * The animator must produce Int values, because each frame casts animatedValue to Int for the
 * margin.
 */
internal class GradientColorUpdateListener(private val activity: CreateChannelActivity, private val evaluator: ColorEvaluator,
                                  private val targetColors: ChannelColorInfo) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        val animView = activity.findViewById<View>(R.id.animView)
        val lp = animView.layoutParams as ViewGroup.MarginLayoutParams
        lp.leftMargin = animation!!.animatedValue as Int
        // Changing the layout params alone does not move the view; requestLayout makes the new
        // margin take effect.
        activity.findViewById<View>(R.id.animView).requestLayout()

        // Blend the background gradient from the selected colors towards the target colors
        if (activity.colorListAdapter.getSelectedColor() != null) {
            // animatedFraction runs from 0 to 1 over the animation, and the evaluator combines the
            // parsed colors at that fraction. Color.parseColor throws on a color string it cannot
            // parse.
            val startColor = evaluator.evaluate(animation.animatedFraction, android.graphics.Color.parseColor(activity.colorListAdapter.getSelectedColor()!!.startColor), android.graphics.Color.parseColor(targetColors.startColor))
            val endColor = evaluator.evaluate(animation.animatedFraction, android.graphics.Color.parseColor(activity.colorListAdapter.getSelectedColor()!!.endColor), android.graphics.Color.parseColor(targetColors.endColor))
            // A new left-to-right gradient is built on each frame from the two blended colors.
            activity.findViewById<ConstraintLayout>(R.id.bgView).background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor))
        }
    }

}
