/*
 * Supplies the markdown view holder with message text whose <@userId> tags are resolved using the
 * message's payload.
 */
package com.tencent.wetalk.main.chat.at

import android.content.Context
import android.view.ViewGroup
import com.tencent.wetalk.main.chat.markdown.MarkdownMsgViewHolder
import com.tencent.latte.im.message.LMMessage

class AtMsgViewHolder(context: Context, group: ViewGroup?) : MarkdownMsgViewHolder(context, group) {

    override fun generateText(msg: LMMessage): String {
        // Throws if msgPayload is not an AtMessagePayload.
        return AtMessageFormatter.resolveAtTags(msg.content, msgPayload as AtMessagePayload)
    }

}
