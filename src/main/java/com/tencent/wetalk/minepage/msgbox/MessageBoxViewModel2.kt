/*
 * A LiveData that holds the message box manager's current list of system messages. refreshMessages
 * copies that list into value when an observer becomes active, when new messages arrive and after
 * a delete. startObserving and stopObserving pair starting the manager with registering this
 * listener, and stop in the reverse order. respondToMessage turns the manager's callback into a
 * suspending Boolean.
 */
package com.tencent.wetalk.minepage.msgbox

import android.arch.lifecycle.LiveData
import com.tencent.WGSessionManager
import com.tencent.latte.im.message.LMSystemMessage
import com.tencent.msgbox.MsgBoxManager
import kotlin.coroutines.suspendCoroutine

class MessageBoxViewModel2 : LiveData<List<LMSystemMessage>>(), MsgBoxManager.Listener {

    private val msgBoxManager = WGSessionManager.getMsgBoxManager()

    private fun refreshMessages() {
        value = msgBoxManager.getMessages()
    }

    fun startObserving() {
        msgBoxManager.start()
        msgBoxManager.addListener(this)
    }

    override fun onActive() {
        super.onActive()
        refreshMessages()
    }

    override fun onNewMessages(messageList: MutableList<LMSystemMessage>) {
        refreshMessages()
    }

    /**
     * Unread counts are not reflected in this list.
     */
    override fun onUnreadCountChanged(unreadCount: Int) {
    }

    fun stopObserving() {
        msgBoxManager.removeListener(this)
        msgBoxManager.stop()
    }

    suspend fun respondToMessage(systemMessage: LMSystemMessage, action: Int): Boolean {
        // The coroutine stays suspended until the continuation handed to BooleanResultCallback is
        // resumed.
        return suspendCoroutine<Boolean> { continuation ->
            msgBoxManager.respond(systemMessage, action, BooleanResultCallback(continuation))
        }
    }

    fun deleteMessage(systemMessage: LMSystemMessage) {
        msgBoxManager.delete(systemMessage)
        refreshMessages()
    }
}
