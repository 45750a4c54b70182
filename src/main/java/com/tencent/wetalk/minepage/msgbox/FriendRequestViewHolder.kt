/*
 * Binds a friend-request system message into a row. The jump button is hidden once, at
 * construction. Each bind fills in the request text and uses the message status to choose whether
 * the action-button group or the status text is shown. This bind does not call the base
 * onBindMessage. The avatar, nickname and user flag come separately through updateUserProfile, so
 * a row shows no profile data until that is called.
 */
package com.tencent.wetalk.minepage.msgbox

import android.content.Context
import android.support.constraint.Group
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.latte.im.message.LMSystemMessage
import com.tencent.msgbox.FriendRequestStatus
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.extension.isKol
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.imageloader.ImageLoader
import org.jetbrains.anko.find
import unnamed.UserProfile2

class FriendRequestViewHolder(context: Context, parent: ViewGroup?) : SystemMessageViewHolder(context, parent) {
    init {
        itemView.find<TextView>(R.id.jump_button).setVisibleOrGone(false)
    }

    override fun onBindMessage(systemMessage: LMSystemMessage) {
        // The flag is hidden on every bind so that a reused row never keeps an earlier user's
        // flag. updateUserProfile shows it again only when isKol is true.
        itemView.find<ImageView>(ViewIds.userFlag).setVisibleOrGone(false)
        // An empty detail message falls back to the default verification text. A non-empty one is
        // shown as is.
        itemView.find<TextView>(ViewIds.detail_msg).text =
                systemMessage.detailMessage.takeIf { it.isNotEmpty() }
                        ?: context.getString(R.string.default_friend_verify_msg)
        // The status is matched against enum ordinals. Reordering the FriendRequestStatus entries
        // would therefore change which branch a stored value lands in.
        when (systemMessage.status) {
            FriendRequestStatus.None.ordinal -> {
                itemView.find<Group>(ViewIds.action_buttons).visibility = View.VISIBLE
                itemView.find<TextView>(ViewIds.detail_text).visibility = View.GONE
            }
            FriendRequestStatus.Accepted.ordinal -> {
                itemView.find<Group>(ViewIds.action_buttons).visibility = View.GONE
                itemView.find<TextView>(ViewIds.detail_text).visibility = View.VISIBLE
                itemView.find<TextView>(ViewIds.detail_text).setText(R.string.accepted)
            }
            FriendRequestStatus.Rejected.ordinal -> {
                itemView.find<Group>(ViewIds.action_buttons).visibility = View.GONE
                itemView.find<TextView>(ViewIds.detail_text).visibility = View.VISIBLE
                itemView.find<TextView>(ViewIds.detail_text).setText(R.string.denied)
            }
            else -> {
                itemView.find<Group>(ViewIds.action_buttons).visibility = View.GONE
                itemView.find<TextView>(ViewIds.detail_text).visibility = View.GONE
            }
        }
    }

    /**
     * With a null profile, the load still gets the fallback avatar and circle crop, the nickname
     * is set to null, and the flag stays hidden.
     */
    fun updateUserProfile(userProfile: UserProfile2?) {
        ImageLoader.of(context).load(userProfile?.headUrl).apply {
            fallback(R.drawable.ic_default_avatar)
            circleCrop()
        }.into(itemView.find<ImageView>(ViewIds.user_avatar))

        itemView.find<TextView>(ViewIds.user_nickname)
                .text = userProfile?.nickName
        itemView.find<ImageView>(ViewIds.userFlag)
                .setVisibleOrGone(userProfile?.isKol() ?: false)
    }
}
