/*
 * Switches between the empty view and the list view as friend data arrives and passes non-empty
 * lists to the adapter; both counts fall back to 0 when the data is null.
 */
package com.tencent.wetalk.main.friend

import android.arch.lifecycle.Observer

/**
 * 好友列表观察者
 */
internal class FriendListObserver(private val fragment: FriendListFragment) : Observer<FriendListData> {
    override fun onChanged(data: FriendListData?) {
        if (data?.friendList.isNullOrEmpty()) {
            fragment.showEmptyView()
            fragment.hideListView()
        } else {
            fragment.hideEmptyView()
            fragment.showListView()
            fragment.adapter.setItems(data!!.friendList)
        }
        fragment.updateFriendCount(data?.onlineCount ?: 0, data?.friendList?.size ?: 0)
    }
}
