/*
 * Binds friend items to rows, giving each userId a stable item id and loading each row's profile
 * through LiveData from the profile repository. Full binds read the profile from the item's first
 * LiveData, while partial binds apply a UserProfile payload directly.
 */
package com.tencent.wetalk.main.friend

import android.arch.lifecycle.LiveData
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.BaseListAdapter
import com.tencent.wetalk.repository.UserProfileRepository
import com.tencent.wetalk.repository.loadData
import com.tencent.wetalk.widget.CircleMaskDrawable
import unnamed.UserProfile

/**
 * 好友列表Adapter
 */
class FriendListAdapter(context: Context) : BaseListAdapter<FriendItem, FriendViewHolder>(context) {

    private var idCounter: Long = 0L
    /**
     * Entries are never removed, so a user keeps the same id across list updates.
     */
    private val userIdToItemId = hashMapOf<String, Long>()

    init {
        setHasStableIds(true)
    }

    private fun allocateItemId(): Long {
        return idCounter++
    }

    /**
     * Ids are assigned the first time a userId is asked for: the first distinct user gets 0, the
     * next gets 1, and a repeated userId gets back its stored id.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        val userId = item.contact.userId
        var itemId = userIdToItemId[userId]
        if (itemId == null) {
            itemId = allocateItemId()
            userIdToItemId[userId] = itemId
        }
        return itemId
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Each bind turns clicks back on for both the menu's delete button and the row content.
        setClickEnabled(true, holder, holder.menuView.findViewById<TextView>(ViewIds.delete))
        setClickEnabled(true, holder, holder.contentView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        return FriendViewHolder(context, parent, R.layout.item_friend).apply {
            itemView.findViewById<ImageView>(ViewIds.headFront).background = CircleMaskDrawable(context.resources.getDrawable(R.color.white, context.theme))
        }
    }

    override fun onBindLiveData(holder: FriendViewHolder, position: Int, data: List<LiveData<*>>) {
        super.onBindLiveData(holder, position, data)
        // Only the first LiveData is read, which is the single profile source built in
        // createLiveDataList; a value that is not a UserProfile becomes null.
        val userProfile = data.first().value as? UserProfile
        holder.setInfo(userProfile, getItem(position)!!)
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is used, and only when it is a UserProfile; any other payload
            // leaves the row unchanged.
            when (val payload = payloads.first()) {
                is UserProfile -> holder.setInfo(payload, getItem(position)!!)
            }
        }
    }

    override fun createLiveDataList(itemId: Long): List<LiveData<out Any>> {
        val item = getItemForItemId(itemId)!!
        val userId = item.contact.userId
        return mutableListOf<LiveData<out Any>>(
            UserProfileRepository.loadData(userId)
        )
    }
}
