/*
 * Renders a shared-content chat message as a card with a title, a description, a picture and a
 * "from" line. It resolves the card's child views once, at construction, and reuses them for every
 * bind. On each bind, configureMsgContent picks the bubble background by sender and fills the
 * views from ShareContent. applyDirection lets the base class mirror the message layout, then
 * forces the card's own views back to left-to-right.
 */
package com.tencent.wetalk.main.chat.share

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.main.chat.viewholder.BaseMsgViewHolder
import com.tencent.wetalk.share.ShareBody
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.tencent.latte.im.message.LMMessage

class ShareMsgViewHolder(
        context: Context,
        root: ViewGroup
) : BaseMsgViewHolder<ShareContent>(context, root, R.layout.layout_msg_share) {

    /**
     * Lookups run during construction, so R.layout.layout_msg_share must contain all four ids, or
     * the cast fails.
     */
    private val titleView = msgContentView.findViewById<View>(ViewIds.title) as TextView
    private val descView = msgContentView.findViewById<View>(ViewIds.desc) as TextView
    private val picView = msgContentView.findViewById<View>(ViewIds.pic) as ImageView
    private val fromTextView = msgContentView.findViewById<View>(ViewIds.fromText) as TextView

    override fun applyDirection(dir: Int) {
        super.applyDirection(dir)
        // Runs after super so these settings override whatever direction the base class set on the
        // card's children.
        titleView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        descView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        picView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        fromTextView.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    override fun configureMsgContent(msg: LMMessage, content: ShareContent?) {
        // The background is chosen before the null check, so a message without parsed content
        // still gets the correct sender bubble.
        msgContentView.setBackgroundResource(
                if (msg.isSendBySelf) R.drawable.bg_msg_item_share_me else R.drawable.bg_msg_item
        )

        // With null content, the text and image views keep whatever a previously bound message
        // set.
        if (content != null) {
            titleView.text = content.title
            descView.text = content.content
            // The placeholder and error drawables are the same, so a failed load looks like one
            // still in progress; the picture is center-cropped with 3-unit rounding on all
            // corners.
            ImageLoader.of(context)
                    .load(content.pic)
                    .apply {
                        placeholder(R.drawable.bg_default_moment_pic_simple)
                        error(R.drawable.bg_default_moment_pic_simple)
                        centerCrop()
                        roundedCorners(3f, RoundedCornersTransformation.CornerType.ALL)
                        into(picView)
                    }
            // The content type is resolved to a share type, and that type's module name fills the
            // from-format string.
            fromTextView.text = context.getString(R.string.share_msg_from_format, ShareBody.ShareType.Companion(null).fromTypeName(content.type).getModuleName())
        }
    }
}
