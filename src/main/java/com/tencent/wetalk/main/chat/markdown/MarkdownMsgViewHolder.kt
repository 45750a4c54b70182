/*
 * Renders a chat message as markdown in the text view inherited from TextMsgViewHolder, capped at
 * a width worked out once when the holder is built. The cap is the parent's width minus its
 * padding, the avatar's width and margins, the content view's start margin, and the status view's
 * width and margins. configureMsgContent then picks a background by sender, sets the markdown with
 * that cap, and runs link detection over the view.
 */
package com.tencent.wetalk.main.chat.markdown

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.main.chat.MessagePayload
import com.tencent.wetalk.main.chat.viewholder.TextMsgViewHolder

import com.tencent.latte.im.message.LMMessage
import unnamed.TextLinkifier

open class MarkdownMsgViewHolder(context: Context, parent: ViewGroup?) :
        TextMsgViewHolder(context, parent) {

    /**
     * Set only in init from measurements at construction and never recomputed. Example: parent
     * 1080 wide with padding 16+16, avatar 40 wide with margins 8+8, content start margin 4,
     * status 20 wide with margins 4+4 gives 1080 - 32 - 60 - 28 = 960.
     */
    private val maxContentWidth: Int

    init {
        itemView.run {
            val userAvatar = findViewById<ImageView>(ViewIds.user_avatar)
            // The avatar, content and status views must all carry MarginLayoutParams, or these
            // casts throw.
            val userAvatarParams = userAvatar.layoutParams as ViewGroup.MarginLayoutParams
            val userAvatarSpace = userAvatarParams.marginStart + userAvatarParams.marginEnd+ userAvatarParams.width

            val msgContent = msgContentView
            val msgContentParams = msgContent.layoutParams as ViewGroup.MarginLayoutParams
            val contentSpace = userAvatarSpace + msgContentParams.marginStart

            val statusView = findViewById<View>(ViewIds.msg_state)
            val statusViewParams = statusView.layoutParams as ViewGroup.MarginLayoutParams
            val statusSpace = statusViewParams.marginStart + statusViewParams.marginEnd + statusViewParams.width
            maxContentWidth = parent!!.width - (parent.paddingStart + parent.paddingEnd) - contentSpace  - statusSpace
        }
    }

    override fun configureMsgContent(msg: LMMessage, payload: MessagePayload?) {
        if (AppCore.getAccountStore().isCurrentUser(msg.senderId)) {
            textView.background = context.getDrawable(R.drawable.bg_msg_item_me)
        } else {
            textView.background = context.getDrawable(R.drawable.bg_msg_item)
        }
        val content = generateText(msg)
        // Null text becomes an empty string before wrapping; linkify runs after setMarkdown so it
        // sees the text just set.
        textView.setMarkdown("${TextLinkifier.wrapBidi(content?:"")}", maxContentWidth)
        TextLinkifier.INSTANCE.linkify(textView, false, null)
    }

}
