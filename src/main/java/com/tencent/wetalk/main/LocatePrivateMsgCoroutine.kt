/*
 * After a one-second delay, opens the private chat for the pushed session, passing the session id
 * as the userId extra. It then reports that session as read to the server.
 */
package com.tencent.wetalk.main

import com.tencent.wetalk.JumpHelper
import com.tencent.wetalk.main.friend.UserChatActivity
import kotlinx.coroutines.delay
import org.jetbrains.anko.startActivity
import unnamed.Logger3

class LocatePrivateMsgCoroutine(private val locateMsg: JumpHelper.LocatePrivateMsgEvent, private val activity: MainActivity) {

    suspend fun run() {
        delay(1000)
        Logger3.info("push", "private msg, sessionId = ${locateMsg.sessionId}")
        activity.startActivity<UserChatActivity>(
            "userId" to locateMsg.sessionId
        )
        activity.updateUserReadedMsgToServer(locateMsg.sessionId, 0)
    }
}
