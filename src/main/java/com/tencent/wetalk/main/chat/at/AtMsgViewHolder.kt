package com.tencent.wetalk.main.chat.at

import android.content.Context
import android.view.ViewGroup
import com.tencent.wetalk.main.chat.markdown.MarkdownMsgViewHolder
import unnamed.MessageRecord

class AtMsgViewHolder(context: Context, group: ViewGroup?) : MarkdownMsgViewHolder(context, group) {

    override fun generateText(msg: MessageRecord): String {
        // The cast throws if the payload is not an AtMessagePayload.
        return AtMessageFormatter.resolveAtTags(msg.content, msgPayload as AtMessagePayload)
    }

}
