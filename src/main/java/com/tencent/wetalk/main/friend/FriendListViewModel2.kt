/*
 * Keeps one shared friend list built from the contact manager, plus a map of online info keyed by
 * user id. refreshFriendList fetches contacts, queries online status for their ids, then rebuilds
 * the items. replaceItems reads the map, so it runs after the query. Callback APIs are wrapped in
 * suspendCoroutine so callers can await them.
 */
package com.tencent.wetalk.main.friend

import com.tencent.WGIMManager
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.QueryOnlineStatusReq
import com.tencent.wetalk.httpservice.model.UserOnlineInfo
import unnamed.Contact
import unnamed.ContactManager
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FriendListViewModel2 {
    private val contactManager: ContactManager =
        WGIMManager.getContactManager()
    private val userOnlineStateMap = HashMap<String, UserOnlineInfo>()
    private val friendItems = ArrayList<FriendInfo2>()
    /**
     * -1 means the count is not yet computed; storeOnlineInfo resets it to -1 whenever the map is
     * replaced.
     */
    private var onlineCount = -1

    companion object {
        private val instance: FriendListViewModel2 = FriendListViewModel2()

        fun getInstance(): FriendListViewModel2 {
            return instance
        }
    }

    init {
        loadContacts()
    }

    val friendItemList: List<FriendInfo2>
        get() = friendItems.sortedWith(OnlineFlagComparator())

    val onlineContactCount: Int
        get() {
            if (onlineCount == -1) {
                // With three stored entries, two of them online, this caches 2 until the next
                // reset.
                onlineCount = userOnlineStateMap.values.count { it.isOnline }
            }
            return onlineCount
        }

    suspend fun refreshFriendList(): Boolean {
        // Any exception from the contact fetch is caught here and reported as false instead of
        // being thrown.
        val result = runCatching { fetchContacts() }
        if (result.isSuccess) {
            val contacts = result.getOrNull()
            val userIds = contacts?.map { it.userId }
            // A successful fetch that yields null gives null ids, which clears the map and still
            // succeeds.
            queryOnlineStatus(userIds)
            replaceItems(contacts)
        }
        return result.isSuccess
    }

    suspend fun applyOnlineStatus(): Boolean {
        val userIds = friendItems.map { getUserId(it) }
        val ret = queryOnlineStatus(userIds)
        friendItems.forEach { item ->
            item.setOnlineInfo(userOnlineStateMap[getUserId(item)])
        }
        return ret
    }

    private suspend fun fetchContacts() = suspendCoroutine<List<Contact>?> {
        contactManager.getContacts(FriendListCallback(it))
    }

    suspend fun fetchOnlineStatus(item: FriendInfo2) = suspendCoroutine<Boolean> {
        contactManager.getContact(item.contact.userId, FriendDeleteCallback(it, this, item))
    }

    private suspend fun queryOnlineStatus(
        userIds: List<String>?
    ) = suspendCoroutine<Boolean> { continuation ->
        if (userIds.isNullOrEmpty()) {
            storeOnlineInfo(null)
            continuation.resume(true)
            return@suspendCoroutine
        }
        val req = QueryOnlineStatusReq(userIds)
        HttpServices.getWeTalkService().queryOnlineStatus(req).enqueue(
            QueryOnlineStatusCallback(continuation, this, userIds)
        )
    }

    private fun getUserId(item: FriendInfo2): String {
        return item.contact.userId
    }

    private fun storeOnlineInfo(infos: List<UserOnlineInfo>?) {
        userOnlineStateMap.clear()
        onlineCount = -1
        // Entries without a user id are dropped, and a repeated id overwrites the earlier entry.
        infos?.forEach { info -> info.userId?.let { userOnlineStateMap.put(it, info) } }
    }

    private fun replaceItems(contacts: List<Contact>?): List<FriendInfo2> {
        friendItems.clear()
        // Null contacts leave the list empty.
        contacts?.map {
            FriendInfo2(
                contact = it,
                onlineInfo = userOnlineStateMap[it.userId]
            )
        }?.let { friendItems.addAll(it) }
        return friendItems
    }

    fun loadContacts() {
        val contacts: List<Contact>? = contactManager.contacts
        replaceItems(contacts)
    }
}
