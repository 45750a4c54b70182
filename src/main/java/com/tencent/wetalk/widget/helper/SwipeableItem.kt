package com.tencent.wetalk.widget.helper

import android.view.View

/** A list row that can be swiped open: its content view slides left by up to the action width. */
interface SwipeableItem {
    val contentView: View

    val actionWidth: Float
}
