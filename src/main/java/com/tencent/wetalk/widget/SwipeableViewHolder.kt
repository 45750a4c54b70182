/*
 * View holder for a swipeable row with a content view and a menu view; the swipe action width is
 * the menu's current width.
 */
package com.tencent.wetalk.widget

import android.view.View
import android.view.ViewGroup
import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder
import com.tencent.wetalk.R
import com.tencent.wetalk.widget.helper.SwipeableItem

open class SwipeableViewHolder : SimpleViewHolder, SwipeableItem {

    /**
     * Looked up on every access, unlike menuView, which is found once when the holder is built.
     */
    override val contentView: View
        get() = itemView.findViewById(R.id.content_view)

    val menuView: View = itemView.findViewById(R.id.menu_view)

    override val actionWidth: Float
        get() = menuView.width.toFloat()

    constructor(view: View) : super(view)

    constructor(group: ViewGroup, viewType: Int) : super(group, viewType)
}
