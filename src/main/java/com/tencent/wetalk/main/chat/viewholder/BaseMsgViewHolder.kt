/*
 * Binds one chat message into a shared row layout whose content area is a stub filled from the
 * subclass's layout. bindMessage stores the message and then routes by status. Revoked or removed
 * messages become a one-line notice. All other messages take the normal path, which sets
 * direction, send status, time and sender tags and then passes the decoded payload to
 * configureMsgContent. Direction and status are observable properties, so each assignment updates
 * the layout, spinner and failure mark at once. updateUserProfile reads the current direction, so
 * it should run after bindMessage.
 */
package com.tencent.wetalk.main.chat.viewholder

import android.content.Context
import android.graphics.Color
import android.support.annotation.IntDef
import android.support.annotation.LayoutRes
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.bot.isBotId
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.main.chat.BaseMessagePayload
import com.tencent.wetalk.main.chat.UserProfile
import com.tencent.wetalk.main.chat.MessagePayloadKt
import com.tencent.wetalk.main.chat.at.AtMemberInputWatcher
import com.tencent.wetalk.main.chat.share.BotSharePayload
import kotlinx.android.synthetic.main.item_msg.view.*
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.latte.im.message.LMMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates

abstract class BaseMsgViewHolder<Payload : BaseMessagePayload?>(
        context: Context,
        parent: ViewGroup?,
        @LayoutRes msgContentLayoutRes: Int
) : MsgViewHolder(context, parent, R.layout.item_msg) {

    /**
     * Inflated once in init from the stub. Subclasses cast it to their own root view type, and
     * bindMessage stores the sender and share-payload tags on it.
     */
    val msgContentView: View

    /**
     * Each assignment calls applyDirection, even when the value is unchanged. The initial
     * DIRECTION_RECEIVED does not trigger the observer.
     */
    @Direction
    var direction: Int by Delegates.observable(DIRECTION_RECEIVED) { _, _, newValue ->
        applyDirection(newValue)
    }

    /**
     * Each assignment refreshes the spinner, and the failure mark is shown only for
     * MSG_STATUS_FAILED. INVISIBLE rather than GONE keeps the mark's space reserved.
     */
    @Status
    var msgStatus: Int by Delegates.observable(MSG_STATUS_NORMAL) { _, _, newValue ->
        chrysanthemumShow(newValue)
        itemView.sent_failed.visibility = if (newValue == MSG_STATUS_FAILED) View.VISIBLE else View.INVISIBLE
    }

    lateinit var msg: LMMessage
        protected set

    /**
     * Decoded from msg on every read, so reading it before bindMessage has set the lateinit msg
     * throws.
     */
    val msgPayload: Payload get() = MessagePayloadKt.getPayload(msg)

    init {
        // The stub needs its layout resource before inflate is called, which is why the assignment
        // comes first.
        itemView.msg_content.layoutResource = msgContentLayoutRes
        msgContentView = itemView.msg_content.inflate()!!
    }

    override fun bindMessage(msg: LMMessage) {
        this.msg = msg
        // status 5: revoked, status 6: removed from channel
        when (msg.status) {
            5, 6 -> {
                itemView.msg_layout.visibility = View.GONE
                itemView.commandMsgContainer.visibility = View.VISIBLE
                configureCommandMsg(msg)
            }
            else -> {
                itemView.msg_layout.visibility = View.VISIBLE
                itemView.commandMsgContainer.visibility = View.GONE
                configureNormalMsg(msg)
            }
        }
        // These tags are set for both command notices and normal messages, so anything reading
        // them from the content view sees the latest bound message.
        msgContentView.run {
            setTag(R.id.tag_sender_id, msg.senderId)
            setTag(R.id.tag_sender_name, msg.senderName)
            setTag(R.id.tag_msg_extra, msg.extra)
        }

        showShareIconIfNeeded(msg)
    }

    abstract fun configureMsgContent(msg: LMMessage, msgPayload: Payload?)

    // to override
    protected open fun applyDirection(@Direction value: Int) {
        // Right-to-left mirrors the row for sent messages, moving avatar and bubble to the
        // opposite side. Any value outside the two constants throws.
        itemView.msg_layout.layoutDirection = when (value) {
            DIRECTION_SENT -> View.LAYOUT_DIRECTION_RTL
            DIRECTION_RECEIVED -> View.LAYOUT_DIRECTION_LTR
            else -> throw IllegalArgumentException("Invalid direction $value")
        }
    }

    protected open fun chrysanthemumShow(status: Int) {
        itemView.send_progress_bar.visibility = when (status) {
            MSG_STATUS_IN_PROGRESS -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    /**
     * In ConstraintLayout a width of 0 means match-constraint, and default width 0 is the spread
     * mode, so the view fills the space between its constraints. Any other width is applied
     * unchanged. The cast requires the content view's parent to be a ConstraintLayout.
     */
    protected fun setContentWidth(width: Int) {
        msgContentView.layoutParams.width = width
        if (width == 0) {
            (msgContentView.layoutParams as ConstraintLayout.LayoutParams).matchConstraintDefaultWidth = 0
        }
        itemView.requestLayout()
    }

    private fun configureNormalMsg(msg: LMMessage) {
        // Only messages sent by the current user can show progress or failure. Received messages
        // always reset to normal, because a reused holder may still carry an earlier status.
        if (msg.isSendBySelf) {
            direction = DIRECTION_SENT
            // status 1: sending, status 3: send failed
            msgStatus = when (msg.status) {
                1 -> MSG_STATUS_IN_PROGRESS
                3 -> MSG_STATUS_FAILED
                else -> MSG_STATUS_NORMAL
            }
        } else {
            direction = DIRECTION_RECEIVED
            msgStatus = MSG_STATUS_NORMAL
        }
        itemView.msg_time.text = formatTime(itemView.context, msg.sendTime)
        AtMemberInputWatcher.companion.setOkTag(itemView.user_avatar, msg.senderId)
        AtMemberInputWatcher.companion.setOkTag(itemView.user_nickname, msg.senderId)
        configureMsgContent(msg, msgPayload)
    }

    private fun configureCommandMsg(msg: LMMessage) {
        // A revoke shows the local tip only to its sender. A removal shows the local tip only when
        // the current user is the one who performed it (optUserId). Every other case shows the
        // message content.
        itemView.commandMsg.text = when (msg.status) {
            5 -> if (msg.isSendBySelf) context.getString(R.string.self_revoke_message_tips) else msg.content
            6 -> if (msg.optUserId == getUserId()) {
                context.getString(R.string.self_remove_channel_message_tips)
            } else {
                msg.content
            }
            else -> msg.content
        }
        itemView.commandMsgTime.text = formatTime(itemView.context, msg.sendTime)

    }

    private fun showShareIconIfNeeded(msg: LMMessage) {
        // Only bot senders can show the share icon. The payload is stored as a tag before the
        // checks run, so it is tagged even when it fails them. The icon appears only when the type
        // is valid and the payload is visible to the current user.
        val visible = if (msg.senderId.isBotId) {
            MessagePayloadKt.getBotSharePayload(msg)?.takeIf {
                msgContentView.setTag(R.id.tag_bot_share_payload, it)
                it.isValidType && it.isVisibleTo(getUserId())
            } != null
        } else {
            false
        }
        itemView.share_msg.setVisibleOrGone(visible)
    }

    /**
     * Returns null when no BotSharePayload has been tagged on the content view.
     */
    fun getBotSharePayload() = msgContentView.getTag(R.id.tag_bot_share_payload) as? BotSharePayload

    fun updateUserProfile(userProfile: UserProfile?) {
        ImageLoader.of(context).load(userProfile?.avatar).apply {
            placeholder(R.drawable.ic_default_avatar)
            circleCrop()
            into(itemView.user_avatar)
        }

        // Depends on direction, so this needs bindMessage to have run first. Sent rows get a fixed
        // highlight color, and all other rows get the theme's secondary text color.
        val nickColor = when (direction) {
            DIRECTION_SENT -> Color.parseColor("#f3b728")
            else -> ContextCompat.getColor(context, R.color.secondary_text_color)
        }
        // The current user's own rows hide both nickname and role. For other users, the role
        // appears only when displayName is non-empty.
        val isCurrentUser = AppCore.getAccountStore().isCurrentUser(userProfile?.userId)
        itemView.user_nickname.setVisibleOrGone(!isCurrentUser)
        itemView.user_role.setVisibleOrGone(!isCurrentUser && !userProfile?.displayName.isNullOrEmpty())
        itemView.user_role.text = userProfile?.displayName
        itemView.user_nickname.setTextColor(nickColor)
        itemView.user_nickname.text = userProfile?.nickname
        itemView.userFlag.setVisibleOrGone(userProfile?.isKol ?: false)
        // A resource id of 0 means no drawable, so a profile without a badge clears any badge left
        // from an earlier bind.
        itemView.user_nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, userProfile?.badge?.badgeRes ?: 0, 0)
        AtMemberInputWatcher.companion.setCancelTag(itemView.user_avatar, userProfile?.nickname)
        AtMemberInputWatcher.companion.setCancelTag(itemView.user_nickname, userProfile?.nickname)
    }

    companion object {
        @IntDef(DIRECTION_RECEIVED, DIRECTION_SENT)
        annotation class Direction

        const val DIRECTION_RECEIVED = 0
        const val DIRECTION_SENT = 1

        @IntDef(MSG_STATUS_NORMAL, MSG_STATUS_IN_PROGRESS, MSG_STATUS_FAILED)
        annotation class Status

        const val MSG_STATUS_NORMAL = 0
        const val MSG_STATUS_IN_PROGRESS = 1
        const val MSG_STATUS_FAILED = 2

        /**
         * time is in seconds. Both calendars are truncated to local midnight, so days counts
         * calendar days, and rounding absorbs 23- or 25-hour daylight-saving days. Example: a
         * message at 23:50 yesterday read at 00:10 gives days = 1, so the yesterday pattern is
         * used. Days 2 to 6 insert a weekday name indexed by DAY_OF_WEEK - 1, where Sunday = 1
         * maps to 0. Future timestamps give negative days and fall through to the long-ago
         * pattern.
         */
        private fun formatTime(context: Context, time: Long): String {
            var timestamp = time * 1000
            val msgCal = Calendar.getInstance()
            msgCal.time = Date(timestamp)
            msgCal.set(Calendar.HOUR_OF_DAY, 0)
            msgCal.set(Calendar.MINUTE, 0)
            msgCal.set(Calendar.SECOND, 0)
            msgCal.set(Calendar.MILLISECOND, 0)
            val todayCal = Calendar.getInstance()
            todayCal.time = Date()
            todayCal.set(Calendar.HOUR_OF_DAY, 0)
            todayCal.set(Calendar.MINUTE, 0)
            todayCal.set(Calendar.SECOND, 0)
            todayCal.set(Calendar.MILLISECOND, 0)

            val now = todayCal.timeInMillis

            val days = Math.round((now - msgCal.timeInMillis).toDouble() / DateUtils.DAY_IN_MILLIS).toInt()
            val pattern = when (days) {
                0 -> context.getString(R.string.msg_time_format_today)
                1 -> context.getString(R.string.msg_time_format_yesterday)
                in 2..6 -> context.getString(R.string.msg_time_format_in_7_days,
                        context.resources.getStringArray(R.array.week_days)[msgCal.get(Calendar.DAY_OF_WEEK)-1])
                else -> context.getString(R.string.msg_time_format_long_time_ago)
            }
            // The chosen pattern is applied to the full millisecond timestamp, so any day wording
            // comes from the pattern string itself.
            return SimpleDateFormat(pattern, Locale.getDefault()).format(timestamp)
        }
    }
}
