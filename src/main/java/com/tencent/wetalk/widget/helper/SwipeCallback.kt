package com.tencent.wetalk.widget.helper

import android.support.v7.widget.RecyclerView

/** Tells SwipeHelper which rows can be swiped open: those whose holder is a SwipeableItem. */
open class SwipeCallback {
    open fun getSwipeableItem(holder: RecyclerView.ViewHolder): SwipeableItem? = holder as? SwipeableItem
}
