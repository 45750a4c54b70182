/*
 * Publishes FriendListRepo's friend list and online count as LiveData, posting a fresh
 * FriendListData snapshot after each successful repository change. When it becomes active, it
 * posts cached data at once, then starts an online-status refresh and, at most every ten minutes,
 * a server list refresh. Both refreshes are main-thread coroutines that post only on success.
 */
package com.tencent.wetalk.main.friend

import android.arch.lifecycle.LiveData
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.Logger

class FriendListLiveData : LiveData<FriendListData>() {

    companion object {

        private val TAG = Logger.TaggedLogger("FriendListLiveData")

        /**
         * Lives in the companion, so the throttle is shared by every instance; 0 means no
         * successful refresh yet. elapsedRealtime is unaffected by wall-clock changes.
         */
        private var lastRefreshTime = 0L

        private fun markRefreshed() {
            // 记录本次刷新时间
            lastRefreshTime = currentTime()
        }

        private fun shouldRefresh(): Boolean {
            // 10 * 60_000 ms is ten minutes: after a refresh at 1,000,000 ms, the next one happens
            // once the clock passes 1,600,000.
            return lastRefreshTime == 0L || (currentTime() - lastRefreshTime > 10 * 60_000)
        }

        private fun currentTime(): Long {
            return SystemClock.elapsedRealtime()
        }
    }

    private val repository = FriendListRepo.getInstance()

    override fun onActive() {
        super.onActive()

        refreshAll()
        refreshFriendOnlineState()

        if (shouldRefresh()) {
            refreshFriendListFromServer()
        }
    }

    fun refreshFriendListFromServer() {
        // 同步联系人列表
        GlobalScope.launch(Dispatchers.Main) {
            val success = repository.refreshFriendListFromServer()
            if (success) {
                // 更新联系人列表
                postState()

                // Marked only on success, so a failed fetch is retried on the next activation.
                markRefreshed()
            }
        }
    }

    fun refreshFriendOnlineState() {
        GlobalScope.launch(Dispatchers.Main) {
            val success = repository.refreshFriendOnlineStatus()
            if (success) {
                postState()
            }
        }
    }

    fun refreshAll() {
        repository.reloadFriends()

        postState()
    }

    suspend fun updateFriendState(friendInfo: FriendInfo): Boolean {
        val result = repository.fetchOnlineStatusOf(friendInfo)
        if (result) {
            postState()
        }
        return result
    }

    /**
     * Setting value must happen on the main thread; the coroutines here run on Dispatchers.Main,
     * which satisfies this.
     */
    private fun postState() {
        val state = FriendListData(
                repository.friendList,
                repository.countOnline()
        )
        value = state
    }
}
