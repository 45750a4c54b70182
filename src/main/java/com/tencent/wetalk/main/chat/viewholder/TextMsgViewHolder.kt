/*
 * Shows a message as plain text. The content view is cast to a TextView once. Each bind sets the
 * text from generateText, which returns the raw content unless a subclass overrides it, and then
 * makes links in that text clickable.
 */
package com.tencent.wetalk.main.chat.viewholder

import android.content.Context
import android.widget.TextView
import android.view.ViewGroup
import com.tencent.wetalk.R
import com.tencent.wetalk.main.chat.MessagePayload
import com.tencent.latte.im.message.LMMessage
import unnamed.TextLinkifier

open class TextMsgViewHolder(context: Context, parent: ViewGroup?) : BaseMsgViewHolder<MessagePayload?>(context, parent, R.layout.layout_msg_text) {

    protected val textView = msgContentView as TextView

    override fun configureMsgContent(msg: LMMessage, msgPayload: MessagePayload?) {
        textView.text = generateText(msg)
        TextLinkifier.INSTANCE.linkify(textView, true, null)
    }

    // to override
    open fun generateText(msg: LMMessage) = msg.content
}
