package com.tencent.wetalk.minepage.msgbox.version_new

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.Query1v1SessionReadStatusReq

/** Asks the server for the unread one-to-one message count of the user's session; a failure counts as 0. */
object NewMessageChecker {
    suspend fun check(userId: String, onCount: (Int) -> Unit) {
        val response = HttpServices.getWeTalkService().queryReadStatus1v1(Query1v1SessionReadStatusReq(userId)).awaitWrapped()
        onCount(response.getOrNull()?.unread_msg ?: 0)
    }
}
