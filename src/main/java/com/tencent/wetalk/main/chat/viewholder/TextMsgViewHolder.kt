package com.tencent.wetalk.main.chat.viewholder

import android.content.Context
import android.widget.TextView
import android.view.ViewGroup
import com.tencent.wetalk.R
import com.tencent.wetalk.main.chat.MessagePayload
import unnamed.MessageRecord
import unnamed.TextLinkifier

/**
 * The content layout root must be a TextView, or the cast below fails.
 */
open class TextMsgViewHolder(context: Context, parent: ViewGroup?) : BaseMsgViewHolder<MessagePayload?>(context, parent, R.layout.layout_msg_text) {

    protected val textView = msgContentView as TextView

    override fun configureMsgContent(msg: MessageRecord, msgPayload: MessagePayload?) {
        textView.text = generateText(msg)
        // Runs after setting the text, since linking works on the text currently shown.
        TextLinkifier.linkify(textView, true)
    }

    // to override
    open fun generateText(msg: MessageRecord) = msg.content
}
