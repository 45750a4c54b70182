package com.tencent.wetalk.main.friend

import kotlinx.coroutines.delay

/**
 * The first refresh comes 60 s after start, and the loop ends only when the coroutine is
 * cancelled.
 */
suspend fun FriendListViewModel.refreshOnlineStatus() {
    // Refresh the friends' online state every 60 seconds
    delay(60000L)
    while (true) {
        friendListLiveData.refreshFriendOnlineState()
        delay(60000L)
    }
}
