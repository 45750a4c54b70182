/*
 * A base row holder for system messages, inflated from a single swipeable layout shared by every
 * subtype. bindMessage fills the avatar, nickname and detail text common to all rows, then calls
 * onBindMessage so that subclasses can add content specific to their type. The parent view must be
 * non-null, because the constructor dereferences it.
 */
package com.tencent.wetalk.minepage.msgbox

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.latte.im.message.LMSystemMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.widget.SwipeableViewHolder

abstract class SystemMessageViewHolder(context: Context, parent: ViewGroup?) : SwipeableViewHolder(parent!!, R.layout.item_system_message) {

    var context: Context = context

    fun bindMessage(systemMessage: LMSystemMessage) {
        // The avatar is loaded from the sender's head image, cropped to a circle, and falls back
        // to the default avatar.
        val request = ImageLoader.of(context).load(systemMessage.senderHead)
        request.fallback(R.drawable.ic_default_avatar)
        request.circleCrop()
        request.into(itemView.findViewById<ImageView>(ViewIds.user_avatar))

        itemView.findViewById<TextView>(ViewIds.user_nickname).text = systemMessage.senderName
        itemView.findViewById<TextView>(ViewIds.detail_msg).text = systemMessage.detailMessage

        // Runs after the shared fields are set, so a subclass may override any of them.
        onBindMessage(systemMessage)
    }

    protected open fun onBindMessage(systemMessage: LMSystemMessage) {
    }
}
