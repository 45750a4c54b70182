/*
 * Binds a card message payload to the lego layout: a cover image, an optional tag, the title, the
 * nickname, a download count and an optional score. The content container is forced left-to-right
 * after the base class applies the message direction, so the card's inner layout is never
 * mirrored. With a null payload nothing is bound.
 */
package com.tencent.wetalk.main.chat.lego

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.constraint.Group
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.viewholder.BaseCardMsgViewHolder
import unnamed.NumberFormatter

class LegoMsgViewHolder(context: Context, parent: ViewGroup): BaseCardMsgViewHolder<LegoMessagePayload>(context, parent, R.layout.layout_msg_lego) {

    override fun applyDirection(direction: Int) {
        super.applyDirection(direction)
        // Runs after super so that it overrides whatever direction the base class just set on this
        // container.
        itemView.findViewById<ConstraintLayout>(ViewIds.msg_content_container).layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    override fun configureMsgContent(msg: LMMessage, payload: LegoMessagePayload?) {
        if (payload != null) {
            val request = ImageLoader.of(context).load(payload.pic)
            request.dontTransform()
            request.into(msgContentView.findViewById<ImageView>(ViewIds.iv_cover))
            // A ConstraintLayout Group shows or hides all of its member views together, so the
            // whole tag row disappears when the tag is null or empty.
            if (payload.tagName.isNullOrEmpty()) {
                msgContentView.findViewById<Group>(ViewIds.modTag).visibility = View.GONE
            } else {
                msgContentView.findViewById<Group>(ViewIds.modTag).visibility = View.VISIBLE
                msgContentView.findViewById<TextView>(ViewIds.tv_tag).text = payload.tagName
            }
            msgContentView.findViewById<TextView>(ViewIds.tv_title).text = payload.title
            msgContentView.findViewById<TextView>(ViewIds.tv_nick).text = payload.nick
            // A numeric string goes through NumberFormatter. A non-numeric one such as "abc" is shown
            // as-is, and null shows "0".
            msgContentView.findViewById<TextView>(ViewIds.tv_download_num).text =
                    payload.down?.toLongOrNull()?.let { NumberFormatter.format(it) } ?: payload.down ?: "0"
            // Like the tag, the score is hidden for null or empty text and shown with that text
            // otherwise.
            if (payload.scoreTitle.isNullOrEmpty()) {
                msgContentView.findViewById<TextView>(ViewIds.tv_score).visibility = View.GONE
            } else {
                msgContentView.findViewById<TextView>(ViewIds.tv_score).visibility = View.VISIBLE
                msgContentView.findViewById<TextView>(ViewIds.tv_score).text = payload.scoreTitle
            }
        }
    }
}
