/*
 * Applies a ConstraintLayout dimension-ratio string to one ImageView and relayouts it; as a
 * (String) -> Unit function it simply forwards to setRatio.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.support.constraint.ConstraintLayout
import android.widget.ImageView

internal class AspectRatioSetter(private val imageView: ImageView) : (String) -> kotlin.Unit {

    override fun invoke(value: String) {
        setRatio(value)
    }

    fun setRatio(ratio: String) {
        (imageView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = ratio
        imageView.requestLayout()
    }
}
