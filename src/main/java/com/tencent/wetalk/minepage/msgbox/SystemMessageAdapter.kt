/*
 * Binds system messages to rows. The message subtype picks the view type, the view type picks the
 * holder class, and the message sequence serves as the stable id. A full bind fills the row and
 * registers the accept, deny, jump, delete and content views for sub-item clicks. A bind with a
 * payload only updates the profile on friend-request rows. For add-friend items,
 * createLiveDataList supplies the sender's profile LiveData, and onBindLiveData pushes its current
 * value into the holder.
 */
package com.tencent.wetalk.minepage.msgbox

import android.arch.lifecycle.LiveData
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.gpsproto.immsgboxsvr_protos.msgsubtype
import com.tencent.latte.im.message.LMSystemMessage
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.repository.UserProfileRepository
import unnamed.UserProfile

class SystemMessageAdapter(context: Context) : BaseListAdapter<LMSystemMessage, SystemMessageViewHolder>(context) {

    companion object {
        const val FRIEND = 1
        const val ACTIVITY = 2
    }

    init {
        // Stable ids require that getItemId returns a distinct value for every item in the list.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The sequence is the id, and createLiveDataList maps it back to a position through
        // findPositionForId.
        return getItem(position).sequence
    }

    override fun getItemViewType(position: Int): Int {
        val systemMessage = getItem(position)!!
        return when (systemMessage.subtype) {
            msgsubtype.MSG_SUBTYPE_ADD_FRIEND.getValue() -> {
                FRIEND
            }
            msgsubtype.MSG_SUBTYPE_ACTIVE_NOTIFY.getValue() -> {
                ACTIVITY
            }
            else -> {
                // Only add-friend and active-notify subtypes can be shown; any other subtype in
                // the list throws during layout.
                throw IllegalStateException("unsupported type: ${systemMessage.subtype}")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SystemMessageViewHolder {
        return when (viewType) {
            FRIEND -> FriendRequestViewHolder(context, parent)
            ACTIVITY -> ActivityNotifyViewHolder(context, parent)
            else -> {
                throw IllegalStateException("invalid viewType: $viewType")
            }
        }
    }

    override fun onBindLiveData(holder: SystemMessageViewHolder, position: Int, liveDataList: MutableList<LiveData<*>>) {
        super.onBindLiveData(holder, position, liveDataList)
        if (holder is FriendRequestViewHolder) {
            // createLiveDataList gives an add-friend item a one-element list holding the profile
            // LiveData, and last() reads that entry; as? yields null while it holds no
            // UserProfile.
            val profile = liveDataList.last().value as? UserProfile
            holder.updateUserProfile(profile)
        }
    }

    override fun onBindViewHolder(holder: SystemMessageViewHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind; a non-empty one means only the profile has
        // changed.
        if (payloads.isEmpty()) {
            val systemMessage = getItem(position)!!
            holder.bindMessage(systemMessage)
            bindSubItemClick(true, holder
                    , holder.itemView.findViewById<TextView>(ViewIds.accept_button)
            )
            bindSubItemClick(true, holder
                    , holder.itemView.findViewById<TextView>(ViewIds.deny_button)
            )
            bindSubItemClick(true, holder
                    , holder.itemView.findViewById<TextView>(R.id.jump_button)
            )
            bindSubItemClick(true, holder
                    , holder.menuView.findViewById<TextView>(ViewIds.delete)
            )
            bindSubItemClick(true, holder
                    , holder.contentView
            )
            super.onBindViewHolder(holder, position)
        } else {
            if (holder is FriendRequestViewHolder) {
                // Partial updates must carry a UserProfile as the last payload, otherwise the cast
                // throws.
                holder.updateUserProfile(payloads.last() as UserProfile)
            }
        }
    }

    override fun createLiveDataList(id: Long): MutableList<LiveData<*>> {
        var position = findPositionForId(id)
        // If the id is no longer in the current items, findPositionForId returns -1 and no
        // LiveData is created.
        if (position != -1) {
            val item = getItem(position)
            return if (item.subtype == msgsubtype.MSG_SUBTYPE_ADD_FRIEND.getValue()) {
                // Only friend requests get a data source, keyed by the sender id.
                arrayListOf<LiveData<*>>(UserProfileRepository.loadData(item.senderId))
            } else {
                arrayListOf()
            }
        }
        return arrayListOf()
    }
}
