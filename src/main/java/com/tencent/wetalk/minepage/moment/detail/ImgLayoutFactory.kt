/*
 * Chooses the image layout holder for a moment from its image count.
 */
package com.tencent.wetalk.minepage.moment.detail

import android.content.Context

object ImgLayoutFactory {
    /**
     * One image gives the single layout and two give the paired layout; any other count, including
     * 0, negative counts or anything above 2, gives the nine-grid layout.
     */
    fun createLayout(context: Context, imgCount: Int): MomentImageHolder {
        return when (imgCount) {
            1 -> {
                SingleImageHolder(context)
            }
            2 -> {
                TwoImageHolder(context)
            }
            else -> {
                NineImageLayout(context)
            }
        }
    }
}
