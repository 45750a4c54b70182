/*
 * Passes chat manager message events on to a single session's listeners, dropping events whose
 * conversation the session does not match. Loaded messages arrive keyed by conversation id and are
 * resolved through the chat manager first, and conversation removal is only logged.
 */
package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.conversation.LMConversation
import com.tencent.latte.im.message.LMMessage
import unnamed.ChatMessageListener
import java.util.HashMap

/**
 * 消息监听
 */
class ChatSessionMessageListener(private val session: ChatSession) : ChatMessageListener {
    override fun onMessageError(lmMessage: LMMessage, conversation: LMConversation, e: Throwable?) {
        // The error is dropped when the conversation belongs to some other session.
        if (session.matchesConversation(conversation)) {
            session.messageListeners.forEach { l ->
                l.onMessageError(session, lmMessage, e)
            }
        }
    }

    override fun onMessagesLoaded(listHashMap: HashMap<String, List<LMMessage>>) {
        ChatSession.logger.info("onReceiveMessages: $listHashMap")
        listHashMap.forEach { (t, u) ->
            val conversation = session.chatManager.findConversation(t)
            // Keys that the chat manager cannot resolve to a conversation are skipped without
            // logging.
            if (conversation != null && session.matchesConversation(conversation)) {
                session.messageListeners.forEach { l ->
                    l.onMessagesLoaded(session, u)
                }
            }
        }
    }

    override fun onConversationRemoved(conversationId: String) {
        ChatSession.logger.info("onMessageListChange: $conversationId")
    }
}
