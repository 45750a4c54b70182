package com.tencent.wetalk.main.menu

import android.animation.Animator
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.ImageView
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.httpservice.model.ChannelColorInfo

class ChannelColorAnimatorListener(
    private val activity: CreateChannelActivity,
    private val colorInfo: ChannelColorInfo): Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator?) {
    }

    /**
     * On Android, cancel() also calls onAnimationEnd, so the selection mark returns and the colour
     * is applied even when the animation is cancelled.
     */
    override fun onAnimationEnd(animation: Animator?) {
        activity.colorListAdapter.setSelectable(true)
        val animView = activity.findViewById<View>(ViewIds.animView)
        animView.visibility = View.INVISIBLE
        activity.colorListAdapter.setSelectedColor(colorInfo)
        val contentView = activity.getContentView()

        val bgView = contentView.findViewById<ConstraintLayout>(ViewIds.bgView)
        bgView.background = colorInfo.toDrawable()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        // The list's selection mark stays off while the moving mark runs.
        activity.colorListAdapter.setSelectable(false)
        val animView = activity.findViewById<View>(ViewIds.animView)
        animView.visibility = View.VISIBLE
        val colorView = animView.findViewById<ImageView>(ViewIds.imgColor)
        colorView.isSelected = true
    }

}
