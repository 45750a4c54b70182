/*
 * Builds the display pieces of a channel list item: its state-dependent rounded background, the
 * member count and unread badge texts, and a one-line summary of the last message. The summary is
 * made in two passes: message status and type pick a string resource, then that template is
 * filled. Lottery, share and at-mention markdown messages have their payload parsed, and markdown
 * text goes through formatMessageSummary. The object holds no state.
 */
package com.tencent.wetalk.main.menu.channellist

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableStringBuilder
import com.tencent.wetalk.R
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.main.chat.MessagePayloadParser
import com.tencent.wetalk.main.chat.at.AtMessagePayload
import com.tencent.wetalk.main.chat.at.AtTextConverter
import com.tencent.wetalk.main.chat.lottery.LotteryMessagePayload
import com.tencent.wetalk.main.chat.markdown.MarkdownParser
import com.tencent.wetalk.main.chat.share.ShareMessagePayload
import com.tencent.wetalk.share.ShareBody
import unnamed.ChatMessage
import unnamed.DensityUtils
import unnamed.ImageDrawableSpan
import unnamed.NumberFormatUtils

object ChannelListItemHelper {

    /**
     * The background is a ripple over a state list. Selected shows the gradient with a checked
     * border on top, pressed shows the gradient with a translucent overlay, and any other state
     * shows the plain gradient. Colors come from the channel's color value, or the defaults when
     * that value cannot be resolved.
     */
    fun createItemBackground(context: Context, channelInfo: ChannelInfo): Drawable {
        val channelColorInfo = ChannelColorInfo.fromColorValue(channelInfo.colorValue) ?: ChannelColorInfo.defaultColorInfo()

        val startColorDrawable = GradientDrawable()
        startColorDrawable.setStroke(DensityUtils.dpToPx(3f), context.resources.getColor(R.color.transparent))
        startColorDrawable.cornerRadius = DensityUtils.dpToPxFloat(context, 9f)
        startColorDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // The gradient runs left to right from the start color to the end color. Color.parseColor
        // throws IllegalArgumentException if either string is not a valid color.
        startColorDrawable.colors = intArrayOf(Color.parseColor(channelColorInfo.startColor), Color.parseColor(channelColorInfo.endColor))

        val stateColorDrawable = GradientDrawable()
        stateColorDrawable.setStroke(DensityUtils.dpToPx(3f), context.resources.getColor(R.color.transparent))
        stateColorDrawable.cornerRadius = DensityUtils.dpToPxFloat(context, 9f)
        // The pressed overlay shares the gradient's stroke and corner radius, so it covers the
        // same rounded shape.
        stateColorDrawable.setColor(Color.parseColor("#1a2b3c58"))

        val layerDrawable = LayerDrawable(arrayOf(startColorDrawable, stateColorDrawable))
        val checkBorderDrawable = context.resources.getDrawable(R.drawable.bg_channel_item_checked, context.theme)
        val checkedLayerDrawable = LayerDrawable(arrayOf(startColorDrawable, checkBorderDrawable))

        val stateDrawable = StateListDrawable()
        // StateListDrawable uses the first entry that matches, so selected wins over pressed when
        // both apply. The empty state set, added last, is the fallback.
        stateDrawable.addState(intArrayOf(android.R.attr.state_selected), checkedLayerDrawable)
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), layerDrawable)
        stateDrawable.addState(intArrayOf(), startColorDrawable)

        // The ripple uses the same translucent color as the pressed overlay. With a null mask, the
        // ripple is clipped to the state list content.
        return RippleDrawable(ColorStateList.valueOf(Color.parseColor("#1a2b3c58")), stateDrawable, null)
    }

    fun getMemberCountText(context: Context, channelInfo: ChannelInfo): String {
        // A count of zero or less shows the no-active-member string instead of a formatted count.
        return if (channelInfo.memberCount > 0) {
            val onlineCount = context.getString(R.string.online_count)
            String.format(onlineCount, NumberFormatUtils.formatCount(channelInfo.memberCount))
        } else {
            context.getString(R.string.no_active_member)
        }
    }

    fun getNewMsgCountText(channelInfo: ChannelInfo): String {
        // Counts above 99 are capped, so 100 shows as "99+" while 99 shows as "99".
        return if (channelInfo.newMsgCount > 99) {
            "99+"
        } else {
            channelInfo.newMsgCount.toString()
        }
    }

    fun getLastMessageText(context: Context, nickName: String, msg: ChatMessage): String {
        val stringResId: Int

        // Statuses 5 and 6 are checked before the type, so a message with either status uses
        // new_msg_revoke or new_msg_delete whatever its type.
        if (msg.status == 5) {
            stringResId = R.string.new_msg_revoke

        } else if (msg.status == 6) {
            stringResId = R.string.new_msg_delete

        } else {
            stringResId = when (msg.type) {
                36 -> R.string.new_msg_notice
                8 -> R.string.new_msg_welcome
                1 -> R.string.new_msg_text
                6 -> R.string.new_msg_image
                32 -> R.string.new_msg_video
                23 -> R.string.new_msg_markdown

                33 -> {
                    // The safe cast sends a payload that is not a LotteryMessagePayload to
                    // new_msg_lottery instead of throwing. Only lotteryState 1 selects
                    // new_msg_lottery_open.
                    val lotteryPayload = MessagePayloadParser.parse(msg) as? LotteryMessagePayload
                    if (lotteryPayload != null && lotteryPayload.lotteryState == 1) {
                        R.string.new_msg_lottery_open
                    } else {
                        R.string.new_msg_lottery
                    }
                }

                29 -> R.string.new_msg_lego
                34 -> R.string.new_msg_gang_up
                35 -> R.string.new_msg_share

                else -> R.string.new_msg_default
            }
        }

        // The second pass fills the chosen template. Most templates take only the nickname. Text
        // and markdown also take the content, share takes the share type's display name, and
        // welcome takes only the content.
        return when (stringResId) {
            R.string.new_msg_text -> {
                var newMsg = msg.content
                context.getString(stringResId).format(nickName, newMsg)
            }
            R.string.new_msg_markdown -> {
                var newMsg = msg.content
                // For subtype 1 the payload must parse as an AtMessagePayload, or the non-null
                // assertion and cast throw. The converted text is then summarized without the
                // length limit.
                if (msg.subtype == 1) {
                    newMsg = AtTextConverter.convert(newMsg, MessagePayloadParser.parse(msg)!! as AtMessagePayload)
                }
                context.getString(stringResId).format(nickName, formatMessageSummary(context, newMsg, false))
            }
            R.string.new_msg_share -> {
                val shareBody = MessagePayloadParser.parse(msg) as ShareMessagePayload?
                val shareType = shareBody?.type ?: ""
                context.getString(stringResId).format(nickName, ShareBody.ShareType.fromType(shareType).displayName())
            }
            R.string.new_msg_welcome -> {
                context.getString(stringResId).format(msg.content)
            }
            else -> context.getString(stringResId).format(nickName)
        }
    }

    /**
     * Renders the markdown to spans, swaps each image span's range for a fixed placeholder string
     * and returns the plain text, optionally shortened.
     */
    fun formatMessageSummary(context: Context, msgText: String, limited: Boolean): String {
        val span = MarkdownParser.getInstance(context).parse(msgText)

        // 客户端将markdown图片展示为指定的文本
        val ssb = SpannableStringBuilder(span)
        val imageSpans = ssb.getSpans(0, ssb.length, ImageDrawableSpan::class.java)
        for (i in imageSpans.indices.reversed()) {
            val imageSpan = imageSpans[i]
            // Each span's start and end are read just before its replacement, so they reflect the
            // replacements already made.
            ssb.replace(ssb.getSpanStart(imageSpan), ssb.getSpanEnd(imageSpan), context.getString(R.string.new_msg_markdown_image))
        }

        val ssbText = ssb.toString()
        // With limited set, a 100-character result is cut to its first 60 characters; shorter text
        // is returned whole.
        return if (!limited) ssbText else ssbText.substring(0, Math.min(60, ssbText.length))
    }

}
