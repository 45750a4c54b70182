/*
 * Animates the launcher fragment's progress bar up to its max and marks each of the owner's steps
 * complete as the bar passes that step's share of the range.
 */
package com.tencent.wetalk.gangup

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import kotlinx.android.synthetic.main.fragment_lego_launcher.*

class LaunchProgressAnimation(val owner: LegoLauncherFragment) : Animation() {

    private val progressBar = owner.launch_progress
    // The start and max are read once, when the animation is created, so the range is fixed from
    // the bar's state at that moment.
    private val startProgress = progressBar.progress
    private val maxProgress = progressBar.max

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        val progress = startProgress + ((maxProgress - startProgress) * interpolatedTime)
        owner.steps.forEachIndexed { index, _ ->
            if (progress >= (index + 1).toFloat() / owner.steps.size * progressBar.max) {
                owner.completeStep(index)
            }
        }
        progressBar.progress = progress.toInt()
    }
}
