package com.tencent.wetalk.minepage.moment.video

import android.util.Size

/**
 * Orders camera sizes by area; the product is taken as a Long so large sizes don't overflow.
 */
class CompareSizesByArea : Comparator<Size> {
    override fun compare(lhs: Size, rhs: Size): Int =
        java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
}
