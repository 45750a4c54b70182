/*
 * Builds a card-style message row: the base holder inflates the shared card layout as its content
 * area, then the layout given by the subclass is inflated inside that area and made to fill it.
 */
package com.tencent.wetalk.main.chat.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.tencent.wetalk.R
import com.tencent.wetalk.main.chat.MessagePayload

abstract class BaseCardMsgViewHolder<Payload : MessagePayload>(
        context: Context,
        parent: ViewGroup?,
        layoutRes: Int)
    : BaseMsgViewHolder<Payload>(context, parent, R.layout.layout_msg_card) {

    init {
        // A width of 0 with spread matching stretches the card between its constraints instead of
        // wrapping its content.
        setContentWidth(0)
        // The card layout is inflated into the shared card container
        val contentGroup = msgContentView as ViewGroup
        contentGroup.addView(LayoutInflater.from(context).inflate(layoutRes, contentGroup, false), MATCH_PARENT, MATCH_PARENT)
    }
}
