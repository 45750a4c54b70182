/*
 * Queries conversations with the argument 1 and syncs each one returned; a null result syncs
 * nothing.
 */
package com.tencent.wetalk.main.menu

import com.tencent.wetalk.core.SocketClient

suspend fun requestData() {
    SocketClient.queryConversations(1)?.forEach {
        SocketClient.syncConversation(it)
    }
}
