package com.tencent.wetalk.main.chat.session

import com.tencent.latte.im.conversation.LMConversation
import com.tencent.latte.im.message.LMMessage
import unnamed.MessageEventListener
import java.util.HashMap

/**
 * 消息监听
 */
class ChatMessageListener(private val session: ChatSession) : MessageEventListener {
    override fun onMessageError(lmMessage: LMMessage, conversation: LMConversation, e: Throwable?) {
        // The listener sees events from every conversation, so only those matching this session
        // are forwarded.
        if (ChatSession.isSameConversation(session, conversation)) {
            ChatSession.getListenersOf(session).forEach { l ->
                l.onMessageError(session, lmMessage, e)
            }
        }
    }

    override fun onReceiveMessages(listHashMap: HashMap<String, List<LMMessage>>) {
        ChatSession.getLogger().log("onReceiveMessages: $listHashMap")
        // Keys are conversation ids. An id that chatManager cannot find is skipped, and so are its
        // messages.
        listHashMap.forEach { (t, u) ->
            val conversation = session.chatManager.findConversation(t)
            if (conversation != null && ChatSession.isSameConversation(session, conversation)) {
                ChatSession.getListenersOf(session).forEach { l ->
                    l.onMessagesLoaded(session, u)
                }
            }
        }
    }

    /**
     * Only logged; listeners are not notified.
     */
    override fun onMessageListChange(conversationId: String) {
        ChatSession.getLogger().log("onMessageListChange: $conversationId")
    }
}
