/*
 * Receives chat events and passes them to ChatManager's message listeners through tasks run on
 * TaskExecutor. For loaded messages it queues one task with the whole map. It then resolves each
 * session id to a conversation through the owner and queues a separate task for the conversations
 * it found. Removals and errors are forwarded the same way; for an error, the message is first
 * updated in its conversation.
 */
package com.tencent.latte.im;

import com.tencent.common.thread.TaskExecutor;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ChatMessageListener;
import unnamed.AppLog;

class MessageDispatcher implements ChatMessageListener {

    public void onMessagesLoaded(HashMap<String, List<LMMessage>> msgMap) {
        AppLog.info("WGChat",
                "LMChatMessageListener onNewMessages(), will notify register listener，messageListeners:" + MessageDispatcher.this.owner.messageListeners + " msgMap size:" + msgMap.size());

        List<LMConversation> conversations = new ArrayList<>();
        // An empty map queues no tasks and only writes the log line.
        if (!msgMap.isEmpty()) {
            TaskExecutor.execute(new NotifyMessagesTask(this, msgMap));

            for (String sessionId : msgMap.keySet()) {
                // Unknown session ids are logged and skipped, so the list can be shorter than the
                // map; three ids with one unknown yield two conversations.
                LMConversation conversation = owner.getConversation(sessionId);
                if (conversation == null) {
                    AppLog.warn("WGChat", "cannot find conversation for id: "
                            + sessionId);
                    continue;
                }

                conversations.add(conversation);
            }

            // The conversation task is queued only if at least one id resolved.
            if (!conversations.isEmpty()) {
                TaskExecutor.execute(new NotifyConversationsTask(this, conversations));
            }
        }
    }

    public void onConversationRemoved(String msgId) {
        TaskExecutor.execute(new NotifyMessageIdTask(this, msgId));
    }

    public void onMessageError(LMMessage msg, LMConversation conversation,
                               Throwable error) {
        // conversation must be non-null here; the update happens before the listeners are queued.
        conversation.updateMessage(msg);

        // notify the listeners
        TaskExecutor.execute(new NotifyFailureTask(this, msg, conversation, error));
    }

    final ChatManager owner;

    MessageDispatcher(ChatManager paramChatManager) {
        this.owner = paramChatManager;
    }
}
