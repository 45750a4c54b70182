/*
 * Stateless helpers that build a channel item's drawable and text. createBackground builds a
 * gradient from the channel's colour JSON and layers it under a pressed tint, a selected overlay
 * and a ripple. The text helpers format the online count and the unread badge. getMessageTip picks
 * a tip string resource from a message's status, type and payload, then fills it in, using
 * getMessagePreview to flatten markdown.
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
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.main.chat.BaseMessagePayload
import com.tencent.wetalk.main.chat.at.AtMessageFormatter
import com.tencent.wetalk.main.chat.at.AtMessagePayload
import com.tencent.wetalk.main.chat.MessagePayloadKt
import com.tencent.wetalk.main.chat.lottery.LotteryMessagePayload
import com.tencent.wetalk.main.chat.markdown.MarkdownRenderer
import unnamed.DensityUtil
import ru.noties.markwon.image.AsyncDrawableSpan
import unnamed.NumberFormatter

object ChannelUiHelper {

    fun createBackground(context: Context, channelInfo: ChannelInfo): Drawable {
        // Falls back to the default colours when fromJson returns null. Color.parseColor throws
        // IllegalArgumentException on a malformed colour string.
        val colorInfo = ChannelColorInfo.fromJson(channelInfo.colorValue) ?: ChannelColorInfo.DEFAULT
        val startColor = Color.parseColor(colorInfo.startColor)
        val endColor = Color.parseColor(colorInfo.endColor)

        val gradientDrawable = GradientDrawable()
        // The transparent 3dp stroke keeps the visible fill inset from the item's edges.
        gradientDrawable.setStroke(DensityUtil.dpToPx(3f), context.resources.getColor(R.color.transparent))
        gradientDrawable.cornerRadius = DensityUtil.dpToPx(context, 9f).toFloat()
        gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        gradientDrawable.colors = intArrayOf(startColor, endColor)
        val pressedTintDrawable = GradientDrawable()
        pressedTintDrawable.setStroke(DensityUtil.dpToPx(3f), context.resources.getColor(R.color.transparent))
        pressedTintDrawable.cornerRadius = DensityUtil.dpToPx(context, 9f).toFloat()
        pressedTintDrawable.setColor(Color.parseColor("#1a2b3c58"))
        val pressedDrawable = LayerDrawable(arrayOf(gradientDrawable, pressedTintDrawable))

        val checkBgDrawable = context.resources.getDrawable(R.drawable.bg_channel_item_checked, context.theme)
        val selectedDrawable = LayerDrawable(arrayOf(gradientDrawable, checkBgDrawable))

        // StateListDrawable uses the first state that matches, so selected wins over pressed. The
        // empty state set must come last because it is the default.
        val multiStateDrawable = StateListDrawable()
        multiStateDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        multiStateDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        multiStateDrawable.addState(intArrayOf(), gradientDrawable)

        // A null mask makes the ripple use the bounds of the state-list content.
        val rippleDrawable = RippleDrawable(
                ColorStateList.valueOf(Color.parseColor("#1a2b3c58")),
                multiStateDrawable,
                null
        )

        return rippleDrawable
    }

    fun getOnlineText(context: Context, channelInfo: ChannelInfo): String {
        // A member count of zero or below shows the no-active-member text instead of a number.
        return if (channelInfo.memberCount > 0)
            String.format(context.getString(R.string.online_count), NumberFormatter.format(channelInfo.memberCount))
        else context.getString(R.string.no_active_member)
    }

    fun getNewMsgCountText(channelInfo: ChannelInfo) : String {
        // Counts above 99 are capped, so 100 shows as "99+".
        return if (channelInfo.newMsgCount <= 99) "${channelInfo.newMsgCount}" else "99+"
    }

    fun getMessageTip(context: Context, nickName: String, msg: LMMessage): String {
        // The status checks come first, so a revoked or deleted message gets that tip whatever its
        // type.
        val tipResId = when {
            msg.status == 5 -> R.string.new_msg_revoke
            msg.status == 6 -> R.string.new_msg_delete
            msg.type == 8 -> R.string.new_msg_welcome
            msg.type == 1 -> R.string.new_msg_text
            msg.type == 6 -> R.string.new_msg_image
            msg.type == 32 -> R.string.new_msg_video
            msg.type == 23 -> R.string.new_msg_markdown
            msg.type == 33 -> {
                val lotteryPayload = MessagePayloadKt.getPayload<BaseMessagePayload>(msg) as? LotteryMessagePayload
                // A lottery whose state is 1 gets the open text. A missing payload, or any other
                // state, gets the generic lottery text.
                if (lotteryPayload != null
                        && lotteryPayload.lotteryState == 1)
                    R.string.new_msg_lottery_open
                else R.string.new_msg_lottery
            }
            msg.type == 29 -> R.string.new_msg_lego
            msg.type == 34 -> R.string.new_msg_gang_up
            else -> R.string.new_msg_default
        }

        // The format arguments depend on the resource. Text tips take the nickname and the raw
        // content, markdown tips take the nickname and the rendered preview, and welcome tips take
        // only the content.
        return when(tipResId) {
            R.string.new_msg_text -> String.format(context.getString(tipResId), nickName, msg.content)
            R.string.new_msg_markdown -> {
                // subtype 1 carries an @-mention payload
                val preview = if (msg.subtype == 1) {
                    AtMessageFormatter.resolveAtTags(msg.content, MessagePayloadKt.getPayload<BaseMessagePayload>(msg)!! as AtMessagePayload)
                } else {
                    msg.content
                }
                // The preview is left untruncated here.
                String.format(context.getString(tipResId), nickName, getMessagePreview(context, preview, false))
            }
            R.string.new_msg_welcome -> String.format(context.getString(tipResId), msg.content)
            else -> String.format(context.getString(tipResId), nickName)

        }
    }

    /**
     * Renders the markdown, replaces each image span with a placeholder string, and returns plain
     * text, cut to 20 characters when truncate is set.
     */
    fun getMessagePreview(context: Context, msgText: String, truncate: Boolean): String {
        val spanned = MarkdownRenderer.getInstance(context).toSpanned(msgText)

        val content = SpannableStringBuilder(spanned)
        val patternSpans = content.getSpans(0, content.length, AsyncDrawableSpan::class.java)
        (patternSpans.size - 1 downTo 0).forEach {
            val mdSpan = patternSpans[it]
            // Span bounds are read from the builder at each step, so they reflect the replacements
            // already made.
            content.replace(content.getSpanStart(mdSpan), content.getSpanEnd(mdSpan), context.getString(R.string.new_msg_markdown_image))
        }

        var text = content.toString()
        // Text of 20 characters or fewer is returned whole.
        if (truncate) text = text.substring(0, Math.min(20, text.length))

        return text
    }
}
