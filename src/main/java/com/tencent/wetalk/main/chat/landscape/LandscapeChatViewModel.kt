/*
 * Holds the message list and the overlay visibility state for the landscape chat. Its data comes
 * from a ChannelChatSession, which it registers with as a message listener on construction and
 * unregisters from in onCleared. Session callbacks and the send methods change pendingMessages and
 * republish it through messages. Status LiveData is cached per message id so that error callbacks
 * can push new statuses to bound rows. A Handler on the creating thread's looper sets visibleState
 * to true three seconds after the latest resetHideTimer, and hideNow sets it to false and restarts
 * that timer.
 */
package com.tencent.wetalk.main.chat.landscape

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.os.Handler
import android.util.SparseArray
import com.tencent.latte.im.message.LMMessage
import com.tencent.wetalk.bot.BotIdChecker
import unnamed.asMutableLiveData
import com.tencent.wetalk.main.chat.session.ChannelChatSession
import com.tencent.wetalk.main.chat.session.ChatSession

class LandscapeChatViewModel(
        private val chatSession: ChannelChatSession
) : ViewModel(), ChatSession.MessageListener {

    init {
        chatSession.addMessageListener(this)
    }

    private val _messages = MutableLiveData<List<LMMessage>>()
    val messages: LiveData<List<LMMessage>>
        get() = _messages

    private val _visibleState = MutableLiveData<Boolean>()
    val visibleState: LiveData<Boolean>
        get() = _visibleState

    /**
     * dispatchMessages publishes this list as it is, so the LiveData value is this same list
     * instance.
     */
    private val pendingMessages = ArrayList<LMMessage>()

    private val statusByMessageId = SparseArray<LiveData<Int>>()

    private val handler = Handler()

    private fun dispatchMessages() {
        _messages.value = pendingMessages
    }

    // Hides the overlay once the timer runs out
    private inner class EnableFlagRunnable : Runnable {
        override fun run() {
            _visibleState.value = true
        }
    }

    fun resetHideTimer() {
        // Clearing every callback first leaves at most one timer pending: calls at 0 s and at 2 s
        // set the flag at 5 s.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(EnableFlagRunnable(), 3000)
    }

    fun hideNow() {
        _visibleState.value = false
        resetHideTimer()
    }

    override fun onCleared() {
        super.onCleared()
        chatSession.removeMessageListener(this)
        handler.removeCallbacksAndMessages(null)
    }

    class ViewModelFactory(
            private val chatSession: ChannelChatSession
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Only LandscapeChatViewModel or its subclasses receive the session through the
            // one-argument constructor; any other class falls back to the base factory.
            if (LandscapeChatViewModel::class.java.isAssignableFrom(modelClass)) {
                return modelClass
                        .getConstructor(ChannelChatSession::class.java)
                        .newInstance(chatSession)
            }
            return super.create(modelClass)
        }
    }

    fun sendMessage(message: LMMessage) {
        chatSession.resendMessage(message)
        // Removing and then adding moves a resent message to the end, so it never appears twice.
        pendingMessages.remove(message)
        pendingMessages.add(message)
        dispatchMessages()
        hideNow()
    }

    fun sendText(text: String) {
        val message = chatSession.sendTextMessage(text, null)
        pendingMessages.add(message)
        dispatchMessages()
        hideNow()
    }

    fun getStatusLiveData(message: LMMessage) : LiveData<Int> {
        // Returns the cached LiveData for this id, or creates one seeded with the message's
        // current status and caches it.
        val liveData = statusByMessageId.get(message.id)
        return if (liveData != null) {
            liveData
        } else {
            MutableLiveData<Int>().also {
                it.value = message.status
                statusByMessageId.put(message.id, it)
            }
        }
    }

    override fun onMessageError(session: ChatSession, msg: LMMessage, error: Throwable?) {
        // Only messages whose status LiveData has already been requested are updated; all others
        // are ignored.
        val liveData = statusByMessageId.get(msg.id) ?: return
        liveData.asMutableLiveData()!!.value = msg.status
        if (msg.status == 5 ||
                msg.status == 6) {
            hideNow()
        }
    }

    override fun onSessionUpdated(session: ChatSession) {
        // Keeps session messages sent at or after the newest pending message's time. If nothing
        // was pending, lastMsgTime is null and the list ends up empty. For example, with the last
        // pending message at 100, a message at 90 is dropped, and messages at 100 and 120 are kept
        // if they are displayable.
        val lastMsgTime = pendingMessages.lastOrNull()
        pendingMessages.clear()
        ArrayList<LMMessage>().apply {
            session.getMessageList().forEach {
                if (lastMsgTime != null && it.sendTime >= lastMsgTime.sendTime) {
                    if (isDisplayable(it)) {
                        add(it)
                    }
                }
            }
            pendingMessages.addAll(this)
        }
        dispatchMessages()
    }

    private fun isDisplayable(message: LMMessage): Boolean {
        // Message types shown in the landscape overlay
        val displayableTypes = arrayOf(
                23,
                1,
                6,
                32
        )
        // The type must be one of the four listed values, and the sender must not be a bot id.
        return message.type in displayableTypes &&
                !BotIdChecker.isBotId(message.senderId)
    }

    override fun onMessagesLoaded(session: ChatSession, msgList: List<LMMessage>) {
        msgList.filter {
            isDisplayable(it)
        }.takeIf {
            it.isNotEmpty()
        }?.also {
            pendingMessages.addAll(it)
            dispatchMessages()
            hideNow()
        }
    }
}
