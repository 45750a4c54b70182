/*
 * Queries SocketClient conversations with argument 1 and syncs each one; a null result skips
 * syncing.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.SocketClient

internal suspend fun userProfileFriendsLoadTask() {
        SocketClient.queryConversations(1)?.forEach {
            SocketClient.syncConversation(it)
        }
    }
