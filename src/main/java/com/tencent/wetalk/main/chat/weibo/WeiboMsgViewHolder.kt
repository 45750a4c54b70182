/*
 * Binds a Weibo post payload into a chat message card. It fixes the card width, fills the text,
 * author, date and avatar, and switches the divider, preview image and play icon by the payload's
 * content type; links in the content text are applied last.
 */
package com.tencent.wetalk.main.chat.weibo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder
import unnamed.LinkHelper

class WeiboMsgViewHolder(context: Context, parent: ViewGroup?)
    : BaseMsgViewHolder<WeiboMessagePayload>(context, parent, R.layout.layout_msg_weibo) {

    override fun configureMsgContent(msg: LMMessage, payload: WeiboMessagePayload?) {
        // The width is set on every bind, before the payload check, so even a null payload gets
        // the card width.
        setContentWidth(context.resources.getDimensionPixelSize(R.dimen.msg_card_width))
        payload?.let { data ->
            msgContentView.findViewById<TextView>(ViewIds.tv_content).text = data.displayText()
            // Text posts show the divider and hide the preview; image posts show the preview;
            // video posts also show the play icon over the preview.
            when (data.type) {
                WeiboMessagePayload.MessageType.Text -> {
                    msgContentView.findViewById<View>(ViewIds.divider).visibility = View.VISIBLE
                    msgContentView.findViewById<ImageView>(ViewIds.iv_content).visibility = View.GONE
                    msgContentView.findViewById<ImageView>(ViewIds.iv_play).visibility = View.GONE
                }
                WeiboMessagePayload.MessageType.Image -> {
                    msgContentView.findViewById<View>(ViewIds.divider).visibility = View.GONE
                    msgContentView.findViewById<ImageView>(ViewIds.iv_content).visibility = View.VISIBLE
                    msgContentView.findViewById<ImageView>(ViewIds.iv_play).visibility = View.GONE
                }
                WeiboMessagePayload.MessageType.Video -> {
                    msgContentView.findViewById<View>(ViewIds.divider).visibility = View.GONE
                    msgContentView.findViewById<ImageView>(ViewIds.iv_content).visibility = View.VISIBLE
                    msgContentView.findViewById<ImageView>(ViewIds.iv_play).visibility = View.VISIBLE
                }
            }
            // Only the first image URL is loaded, without transformation, into the preview.
            if (data.hasImage()) {
                ImageLoader.of(context)
                        .load(data.images?.first())
                        .dontTransform()
                        .into(msgContentView.findViewById<ImageView>(ViewIds.iv_content))
            }
            msgContentView.findViewById<TextView>(ViewIds.tv_nick).text = data.user
            msgContentView.findViewById<TextView>(ViewIds.tv_date).text = data.displayTime()
            // A null avatar URL shows the default avatar, and the loaded image is cropped to a
            // circle.
            ImageLoader.of(context).load(data.avatarLarge)
                    .fallback(R.drawable.ic_default_avatar)
                    .circleCrop()
                    .into(msgContentView.findViewById<ImageView>(ViewIds.iv_avatar))
        }
        // Runs outside the null check, so link handling is applied to the content text even when
        // no payload was given.
        LinkHelper.applyLinks(msgContentView.findViewById(ViewIds.tv_content), true)
    }
}
