package unnamed;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.List;

public class ChatManager {
    /**
     * Shared tag pair for this manager's log output.
     */
    static final AppLog.TaggedLogger logger = new AppLog.TaggedLogger("WGChat", "IMChatMgr");
    /**
     * Created eagerly at class load; every caller shares this one instance.
     */
    private static ChatManager instance = new ChatManager();
    /**
     * Set by init and cleared by release; calls in between use it as the owner for conversation
     * lookups and outgoing messages.
     */
    String userId;
    /**
     * One listener object, so register and unregister act on the same reference.
     */
    private com.tencent.c_2.a broadcastListener = new ChatBroadcastListener(this);

    public static ChatManager getInstance() {
        return instance;
    }

    private void registerBroadcast() {
        AppLog.info("WGChat", "registerBroadcast");
        // The same listener is registered under codes 4 and 6; unregisterBroadcast must remove
        // both.
        com.tencent.c_2.b().a(4, broadcastListener);
        com.tencent.c_2.b().a(6, broadcastListener);
    }

    private void unregisterBroadcast() {
        AppLog.info("WGChat", "unregisterBroadcast");
        com.tencent.c_2.b().b(4, broadcastListener);
        com.tencent.c_2.b().b(6, broadcastListener);
    }

    /**
     * Call before any other method; until then userId is null.
     */
    public void init(String str) {
        this.userId = str;
        com.tencent.latte.im.q.b().a(new ChatDataProvider(), new ChatMessageSender());
        registerBroadcast();
    }

    public void removeConversation(String str) {
        com.tencent.latte.im.q.b().c(str);
    }

    public LMConversation getConversation(String str, int i) {
        return com.tencent.latte.im.q.b().a(this.userId, str, i);
    }

    public void loadMessagesPage(LMConversation conversation, long j,
            com.tencent.latte.im.c_2<com.tencent.latte.im.q.a<com.tencent.latte.im.s<LMMessage, Long>>> callback) {
        com.tencent.latte.im.q.b().c(conversation, j, callback);
    }

    public void saveMessage(LMConversation conversation, LMMessage message, com.tencent.latte.im.c_2<Void> callback) {
        com.tencent.latte.im.q.b().a(conversation, message, callback);
    }

    /**
     * After this, userId is null again and broadcasts stop until the next init.
     */
    public void release() {
        this.userId = null;
        unregisterBroadcast();
    }

    public void saveMessageForUser(String str, LMConversation conversation, LMMessage message, com.tencent.latte.im.c_2<Void> callback) {
        com.tencent.latte.im.q.b().a(str, conversation, message, callback);
    }

    // Marks the message as sent by the current user and puts it into the conversation.
    private void prepareOutgoingMessage(LMConversation conversation, LMMessage message) {
        message.isSendBySelf = true;
        message.senderId = this.userId;
        // Send time is in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
        message.sendTime = System.currentTimeMillis() / 1000;
        message.status = 1;
        message.a(conversation);
        // A positive id takes one path; zero or negative ids take the other.
        if (message.id > 0) {
            conversation.c(message);
        } else {
            conversation.a(message);
        }
    }

    public void sendMessage(LMConversation conversation, LMMessage message, com.tencent.latte.im.c_2<Void> callback) {
        prepareOutgoingMessage(conversation, message);
        com.tencent.latte.im.q.b().b(conversation, message, callback);
    }

    public void deleteConversation(LMConversation conversation) {
        conversation.h();
        removeConversation(conversation.id);
        com.tencent.latte.im.q.b().d(conversation);
    }

    public void removeConversationListener(com.tencent.latte.im.conversation.a conversationUpdateListener) {
        com.tencent.latte.im.q.b().b(conversationUpdateListener);
    }

    public void removeObserver(ChatMessageListener chatMessageListener) {
        com.tencent.latte.im.q.b().b(chatMessageListener);
    }

    public void fetchMessages(LMConversation conversation, long j,
            com.tencent.latte.im.c_2<com.tencent.latte.im.q.a<List<LMMessage>>> callback) {
        com.tencent.latte.im.q.b().b(conversation, j, callback);
    }

    public void sendMediaMessage(LMConversation conversation, LMMessage message, MediaUploader uploader, UploadListener uploadListener, com.tencent.latte.im.c_2<Void> callback) {
        // Fields are stamped before the upload begins, so the upload callback sees a prepared
        // message.
        prepareOutgoingMessage(conversation, message);
        // The callback is handed to the uploader before b is called with the path; keep this
        // order.
        uploader.a(new MediaUploadCallback(this, uploadListener, message, conversation, callback));
        uploader.b(message.mediaPath);
    }

    public List<LMConversation> getConversations(int[] types) {
        return com.tencent.latte.im.q.b().a(this.userId, types);
    }

    public LMConversation findConversation(String str) {
        return com.tencent.latte.im.q.b().a(str);
    }

    public void closeConversation(LMConversation conversation) {
        conversation.b();
        removeConversation(conversation.id);
        com.tencent.latte.im.q.b().d(conversation);
    }

    public void addConversationListener(com.tencent.latte.im.conversation.a conversationUpdateListener) {
        com.tencent.latte.im.q.b().a(conversationUpdateListener);
    }

    public void addObserver(ChatMessageListener chatMessageListener) {
        com.tencent.latte.im.q.b().a(chatMessageListener);
    }

    public void loadConversations(com.tencent.latte.im.c_2<List<LMConversation>> callback) {
        com.tencent.latte.im.q.b().a(callback);
    }

    public void fetchMessagesPage(LMConversation conversation, long j,
            com.tencent.latte.im.c_2<com.tencent.latte.im.q.a<com.tencent.latte.im.s<LMMessage, Long>>> callback) {
        com.tencent.latte.im.q.b().a(conversation, j, callback);
    }

    public void fetchLatestMessages(LMConversation conversation, com.tencent.latte.im.c_2<com.tencent.latte.im.q.a<List<LMMessage>>> callback) {
        // Passes the conversation's maxMsgSequence as the position to fetch from.
        fetchMessages(conversation, conversation.maxMsgSequence, callback);
    }
}
