/*
 * Renders a gang-up room invitation card in the chat list and keeps the card's room state in step
 * with the message. configureMsgContent fills the cover images and text fields from the payload,
 * then passes the player counts and status to setRoomState. setRoomState can also be called by
 * itself to refresh a card that is already bound. It updates the member count, the state label and
 * the join button, then writes the new values back into the held payload and passes that payload
 * to MessagePayloadKt.setPayload with msg.
 */
package com.tencent.wetalk.main.chat.gangup

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.main.chat.MessagePayloadKt
import com.tencent.wetalk.main.chat.viewholder.BaseCardMsgViewHolder
import kotlin.math.min
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.tencent.wetalk.imageloader.ImageLoader
import com.tencent.latte.im.message.LMMessage

class GangUpMsgViewHolder(context: Context, parent: ViewGroup?)
    : BaseCardMsgViewHolder<GangUpMessagePayload>(context, parent, R.layout.layout_msg_gang_up) {

    /**
     * After the base handling of dir, the content container is set back to left-to-right, so the
     * card's inner layout is never mirrored.
     */
    override fun applyDirection(dir: Int) {
        super.applyDirection(dir)
        val msgContentContainer = itemView.findViewById<ConstraintLayout>(ViewIds.msg_content_container)
        msgContentContainer.layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    /**
     * status defaults to 0, which takes the non-expired branch.
     */
    fun setRoomState(curPlayerCount: Int, maxPlayerCount: Int, status: Int = 0) {
        // Status 2 marks an expired room
        if (status == 2) {
            // An expired room hides the count, shows the expired label and disables joining,
            // whatever the player counts are.
            itemView.findViewById<TextView>(ViewIds.member_count).visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.room_state).text = context.getString(R.string.gang_up_room_expired)
            itemView.findViewById<TextView>(ViewIds.join_button).isEnabled = false
        } else {
            itemView.findViewById<TextView>(ViewIds.member_count).visibility = View.VISIBLE
            // The shown count is clamped to the maximum. For example, 6 players with a maximum of
            // 5 reads as 5 of 5, and the full branch below still applies.
            itemView.findViewById<TextView>(ViewIds.member_count).text =
                    context.getString(R.string.gang_up_room_member_count, min(curPlayerCount, maxPlayerCount), maxPlayerCount)
            // For example, 3 of 5 gives 2 remaining and an enabled join button. 5 of 5, or any
            // count when the maximum is 0, counts as full.
            val roomFull = curPlayerCount >= maxPlayerCount
            itemView.findViewById<TextView>(ViewIds.room_state).text = if (roomFull) {
                context.getString(R.string.gang_up_room_full)
            } else {
                context.getString(R.string.gang_up_remain_count, maxPlayerCount - curPlayerCount)
            }
            itemView.findViewById<TextView>(ViewIds.join_button).isEnabled = !roomFull
        }
        // msgPayload must already be bound, or this throws. Both branches end here, so the payload
        // always holds the last state shown.
        msgPayload!!.let {
            it.curPlayerCount = curPlayerCount
            it.maxPlayerCount = maxPlayerCount
            it.status = status
            MessagePayloadKt.setPayload(msg, it)
        }
    }

    override fun configureMsgContent(msg: LMMessage, payload: GangUpMessagePayload?) {
        // payload must not be null here. The same icon is loaded, center-cropped, into both the
        // thumbnail and the background cover.
        ImageLoader.of(context).load(payload!!.icon).apply { transform(CenterCrop(context)) }.into(itemView.findViewById<ImageView>(ViewIds.thumb_cover))

        ImageLoader.of(context).load(payload.icon).apply { transform(CenterCrop(context)) }.into(itemView.findViewById<ImageView>(ViewIds.background_cover))

        itemView.findViewById<TextView>(ViewIds.map_name).text = payload.title

        itemView.findViewById<TextView>(ViewIds.map_type).text = payload.gameMode

        itemView.findViewById<TextView>(ViewIds.room_owner).text = payload.ownerName

        // The stored status decides between the expired and the counting display.
        setRoomState(payload.curPlayerCount, payload.maxPlayerCount, payload.status)
    }
}
