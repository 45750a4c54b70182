package com.tencent.latte.im;

import com.tencent.latte.im.conversation.ConversationUpdateListener;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.ChatMessageListener;

/**
 * The IM engine: holds the user's conversations in memory, keyed by conversation id, pages their
 * history through the history loader and sends through the message sender, and tells the listeners.
 */
public class ChatManager {

    /** Loads one page of a conversation's history from the server, from the cursor on. */
    public interface HistoryLoader {
        void loadHistory(String sessionId, int type, Long cursor, Callback2<MessagePage<LMMessage, Long>> callback);
    }

    /** Sends one message of a conversation to the server. */
    public interface MessageSender {
        void send(LMConversation conversation, LMMessage message, Callback2<Void> callback);

        void sendTo(String target, LMConversation conversation, LMMessage message, Callback2<Void> callback);

        void cancel(LMConversation conversation, LMMessage message, Callback2<Void> callback);
    }

    /** A loaded page (or the messages of several pages) and the messages as they now stand in the conversation. */
    public static class PageResult<T> {
        public final T data;
        public final List<LMMessage> messages;

        public PageResult(T data, List<LMMessage> messages) {
            this.data = data;
            this.messages = messages;
        }
    }

    private static final ChatManager instance = new ChatManager();

    final List<ChatMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    final List<ConversationUpdateListener> conversationListeners = new CopyOnWriteArrayList<>();
    private final Map<String, LMConversation> conversations = Collections.synchronizedMap(new HashMap<String, LMConversation>());
    final ChatMessageListener dispatcher = new MessageDispatcher(this);
    final ConversationUpdateListener conversationForwarder = new ConversationUpdateForwarder(this);
    HistoryLoader historyLoader;
    MessageSender messageSender;

    public static ChatManager getInstance() {
        return instance;
    }

    public void start() {
    }

    /** Forgets every conversation and listener of the user. */
    public void stop() {
        conversations.clear();
        messageListeners.clear();
        conversationListeners.clear();
    }

    public void setServices(HistoryLoader historyLoader, MessageSender messageSender) {
        this.historyLoader = historyLoader;
        this.messageSender = messageSender;
    }

    public void addMessageListener(ChatMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(ChatMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(ConversationUpdateListener listener) {
        if (!conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(ConversationUpdateListener listener) {
        conversationListeners.remove(listener);
    }

    public LMConversation getConversation(String sessionId) {
        return conversations.get(sessionId);
    }

    /** The conversation of that id, made and held on first use. */
    public LMConversation getOrCreateConversation(String ownerId, String sessionId, int type) {
        synchronized (conversations) {
            LMConversation conversation = conversations.get(sessionId);
            if (conversation == null) {
                conversation = new LMConversation(sessionId);
                conversation.type = type;
                conversations.put(sessionId, conversation);
            }
            return conversation;
        }
    }

    /** The held conversations of the given types (all of them when no type is given). */
    public List<LMConversation> getConversationsByOwner(String ownerId, int[] types) {
        List<LMConversation> result = new ArrayList<>();
        synchronized (conversations) {
            for (LMConversation conversation : conversations.values()) {
                if (types == null || types.length == 0 || contains(types, conversation.type)) {
                    result.add(conversation);
                }
            }
        }
        return result;
    }

    public void fetchConversations(Callback2<List<LMConversation>> callback) {
        callback.onSuccess(getConversationsByOwner(null, null));
    }

    public void removeConversation(String sessionId) {
        conversations.remove(sessionId);
    }

    /** Loads the page of history from the cursor and merges it into the conversation. */
    public void syncHistory(LMConversation conversation, long cursor, Callback2<PageResult<MessagePage<LMMessage, Long>>> callback) {
        historyLoader.loadHistory(conversation.sessionId, conversation.type, cursor,
                new LoadMessagesCallback(this, callback, conversation, cursor));
    }

    /** Loads the page of history from the cursor and merges the page into the conversation. */
    public void fetchRemoteHistory(LMConversation conversation, long cursor, Callback2<PageResult<MessagePage<LMMessage, Long>>> callback) {
        historyLoader.loadHistory(conversation.sessionId, conversation.type, cursor,
                new LoadMessagesPageCallback(this, callback, conversation, cursor));
    }

    /** Loads every page of history from the cursor to the end and merges them into the conversation. */
    public void fetchMessages(LMConversation conversation, long cursor, Callback2<PageResult<List<LMMessage>>> callback) {
        historyLoader.loadHistory(conversation.sessionId, conversation.type, cursor,
                new LoadMoreMessagesCallback(this, callback, new ArrayList<LMMessage>(), conversation, cursor));
    }

    public void sendMessage(LMConversation conversation, LMMessage message, Callback2<Void> callback) {
        messageSender.send(conversation, message, new SendMessageCallback(this, message, conversation, callback));
    }

    /** Takes a sent message back. */
    public void recallMessage(LMConversation conversation, LMMessage message, Callback2<Void> callback) {
        messageSender.cancel(conversation, message, new MarkSentCallback(this, callback, message, conversation));
    }

    /** Sends a command about the message to the given target. */
    public void sendMessageTo(String userId, LMConversation conversation, LMMessage message, Callback2<Void> callback) {
        messageSender.sendTo(userId, conversation, message, new ReadStatusCallback(this, callback, message, conversation));
    }

    /** Tells the message listeners that the conversation's messages are gone. */
    public void notifyDelete(String id) {
        dispatcher.onConversationRemoved(id);
    }

    public void onMessageError(LMMessage message, LMConversation conversation, Throwable error) {
        dispatcher.onMessageError(message, conversation, error);
    }

    /** Puts a message into the conversation without sending it. */
    public void saveMessage(LMConversation conversation, LMMessage message, Callback2<Void> callback) {
        if (!conversation.updateMessage(message)) {
            conversation.addMessage(message);
        }
        notifyConversation(conversation);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    /** Messages received for their conversations (keyed by conversation id): merged, then told to the listeners. */
    public void onNewMessages(HashMap<String, List<LMMessage>> msgMap) {
        for (Map.Entry<String, List<LMMessage>> entry : msgMap.entrySet()) {
            LMConversation conversation = getConversation(entry.getKey());
            if (conversation != null) {
                for (LMMessage message : entry.getValue()) {
                    conversation.addMessage(message);
                }
            }
        }
        dispatcher.onMessagesLoaded(msgMap);
    }

    List<LMMessage> glomMessages(LMConversation conversation, long offset, List<LMMessage> messages) {
        List<LMMessage> result = new ArrayList<>();
        for (LMMessage message : messages) {
            LMMessage held = conversation.findMessageBySequence(message.getSequence());
            if (held == null) {
                conversation.addMessage(message);
                held = message;
            }
            result.add(held);
        }
        Collections.sort(result);
        return result;
    }

    List<LMMessage> glomMessagePage(LMConversation conversation, long offset, MessagePage<LMMessage, Long> page) {
        return glomMessages(conversation, offset, page.getMessages());
    }

    /** A send or update came back: the conversation's copy is replaced and the listeners see its status (error null on success). */
    void onMessageResult(LMMessage message, LMConversation conversation, Throwable error) {
        dispatcher.onMessageError(message, conversation, error);
    }

    public void saveConversation(LMConversation conversation) {
        notifyConversation(conversation);
    }

    void notifyConversation(LMConversation conversation) {
        List<LMConversation> list = new ArrayList<>();
        list.add(conversation);
        notifyConversations(list);
    }

    void notifyConversations(List<LMConversation> list) {
        conversationForwarder.onConversationUpdate(list);
    }

    private static boolean contains(int[] types, int type) {
        for (int t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }
}
