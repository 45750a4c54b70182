/*
 * Keeps one shared in-memory list of friends, each pairing a contact with its last known online
 * info. Contacts come from the contact manager's local list at construction and in reloadFriends,
 * or from the server in refreshFriendListFromServer. Online states come from a web service and are
 * cached in userOnlineStateMap, and setFriends copies each friend's state from that cache.
 * onlineCount caches how many cached states are online.
 */
package com.tencent.wetalk.main.friend

import com.tencent.WGIMManager
import com.tencent.latte.im.contact.LMContact
import com.tencent.wetalk.httpservice.QueryOnlineStatusReq
import com.tencent.wetalk.httpservice.getWeTalkService
import com.tencent.wetalk.httpservice.model.UserOnlineInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.ContactManager

class FriendListRepo {

    private val contactManager: ContactManager
    private val userOnlineStateMap = HashMap<String, UserOnlineInfo>()

    companion object {
        private val instance = FriendListRepo()

        fun getInstance() = instance
    }

    private val friends = ArrayList<FriendInfo>()

    /**
     * A value of -1 means the count is not computed yet. updateOnlineStates resets it to -1,
     * countOnline fills it in, and removeFriend lowers it.
     */
    private var onlineCount = -1

    init {
        contactManager = WGIMManager.getContactManager()
        reloadFriends()
    }

    private val sortedFriends: List<FriendInfo>
        get() = friends.sortedWith(OnlineFlagComparator())

    val friendList: List<FriendInfo>
        get() = sortedFriends

    suspend fun refreshFriendListFromServer(): Boolean {
        val result = runCatching { fetchContacts() }
        // If fetching contacts fails, the current friends and online states are kept and the
        // method returns false.
        if (result.isSuccess) {
            val contactList = result.getOrNull()

            // Send request to get lastest online status
            val userIdList = contactList?.map { it.userId }
            // Must finish before setFriends, which copies online info from userOnlineStateMap into
            // each new FriendInfo. If this query fails, the previous states are kept. Its result
            // does not affect the return value.
            queryOnlineStatus(userIdList)

            // Apply friends
            setFriends(contactList)
        }
        return result.isSuccess
    }

    fun reloadFriends() {
        val contacts = contactManager.allContacts

        setFriends(contacts)
    }

    fun countOnline(): Int {

        if (onlineCount == -1) {
            // Counts the cached entries, not the current friends. For example, three cached online
            // entries give 3.
            onlineCount = userOnlineStateMap.values.filter { it.isOnline }.size
        }

        return onlineCount
    }

    suspend fun refreshFriendOnlineStatus(): Boolean {
        val userIdList = friends.map { it.contact.userId }
        val result = queryOnlineStatus(userIdList)

        // Runs even when the query failed. The map then still holds the previous states, so each
        // friend gets its old entry or null.
        friends.forEach { friendItem ->
            friendItem.onlineInfo = userOnlineStateMap[friendItem.contact.userId]
        }

        return result
    }

    suspend fun fetchOnlineStatusOf(item: FriendInfo) = suspendCoroutine<Boolean> { cont ->
        contactManager.addFriend(item.contact.userId, FriendRemoveContinuation(cont, this, item))
    }

    fun removeFriend(item: FriendInfo) {
        friends.remove(item)
        // The cached online count drops only if the removed friend was stored as online.
        val removedState = userOnlineStateMap.remove(item.contact.userId)
        // The onlineCount > 0 check leaves the -1 "not computed" value alone, and the next
        // countOnline call recomputes it.
        if (removedState != null && removedState.isOnline && onlineCount > 0) {
            onlineCount--
        }
    }

    private suspend fun fetchContacts(): List<LMContact> = suspendCoroutine { cont ->
        contactManager.loadAllContacts(FriendListCallback(cont))
    }

    private suspend fun queryOnlineStatus(userIdList: List<String>?): Boolean = suspendCoroutine { cont ->
        if (userIdList == null || userIdList.isEmpty()) {
            updateOnlineStates(null)
            cont.resume(true)
            return@suspendCoroutine
        }

        val queryOnlineStatusReq = QueryOnlineStatusReq(userIdList)

        // OnlineStatusCallback stores the response and resumes this coroutine with true, or
        // resumes it with false on failure.
        getWeTalkService().queryOnlineStatus(queryOnlineStatusReq).enqueue(OnlineStatusCallback(cont, this, userIdList))
    }


    fun updateOnlineStates(onlineInfoList: List<UserOnlineInfo>?) {
        // Replaces the cache rather than merging into it, so users missing from the response lose
        // their cached state.
        userOnlineStateMap.clear()

        // Reset online count, after set data, count will be recalculate
        onlineCount = -1

        onlineInfoList?.forEach { onlineInfo ->
            val userId = onlineInfo.userId ?: return@forEach

            userOnlineStateMap[userId] = onlineInfo
        }
    }

    private fun setFriends(contactList: List<LMContact>?): List<FriendInfo> {
        friends.clear()
        if (contactList != null) {
            friends.addAll(contactList.map {
                FriendInfo(
                    it,
                    userOnlineStateMap[it.userId]
                )
            })
        }
        // Returns the backing list itself, not a copy.
        return friends
    }

}
