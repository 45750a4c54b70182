/*
 * Wraps the library's chat manager singleton in an app-wide singleton bound to one user id. init
 * stores that id, installs the data provider and message sender services, and registers one
 * broadcast listener for event codes 4 and 6; release clears the id and unregisters the same
 * listener. Most methods pass straight through to the library singleton. getConversation and
 * getConversations use the stored id as owner, so they need init first. Outgoing text and media
 * messages are first stamped and placed in their conversation by prepareOutgoingMessage. Text then
 * goes to the library send; media goes to an upload task instead.
 */
package unnamed;

import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

import java.util.List;

public class ChatManager {
    static final AppLog.TaggedLogger logger = new AppLog.TaggedLogger("WGChat", "IMChatMgr");
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ChatManager instance = new ChatManager();
    /**
     * Set by init and cleared by release; used as the owner id for conversation lookups and as the
     * sender id on outgoing messages.
     */
    String userId;
    /**
     * One listener object is kept so that unregisterBroadcast removes exactly the instance that
     * registerBroadcast added.
     */
    private com.tencent.BroadcastCenter.BroadcastListener broadcastListener = new ChatBroadcastListener(this);

    public static ChatManager getInstance() {
        return instance;
    }

    private void registerBroadcast() {
        AppLog.info("WGChat", "registerBroadcast");
        com.tencent.BroadcastCenter.getInstance().registerListener(4, broadcastListener);
        com.tencent.BroadcastCenter.getInstance().registerListener(6, broadcastListener);
    }

    private void unregisterBroadcast() {
        AppLog.info("WGChat", "unregisterBroadcast");
        com.tencent.BroadcastCenter.getInstance().unregisterListener(4, broadcastListener);
        com.tencent.BroadcastCenter.getInstance().unregisterListener(6, broadcastListener);
    }

    /**
     * Call before any method that relies on userId; the broadcast registration made here is undone
     * by release.
     */
    public void init(String str) {
        this.userId = str;
        com.tencent.latte.im.ChatManager.getInstance().setServices(new ChatDataProvider(), new ChatMessageSender());
        registerBroadcast();
    }

    public void removeConversation(String str) {
        com.tencent.latte.im.ChatManager.getInstance().notifyDelete(str);
    }

    /**
     * Passes userId as owner, so calling this before init or after release hands the library a
     * null owner.
     */
    public LMConversation getConversation(String str, int i) {
        return com.tencent.latte.im.ChatManager.getInstance().getOrCreateConversation(this.userId, str, i);
    }

    /**
     * Delegates to fetchRemoteHistory, while fetchMessagesPage with the same signature delegates
     * to syncHistory.
     */
    public void loadMessagesPage(LMConversation conversation, long j,
            com.tencent.latte.im.Callback2<com.tencent.latte.im.ChatManager.PageResult<com.tencent.latte.im.MessagePage<LMMessage, Long>>> callback) {
        com.tencent.latte.im.ChatManager.getInstance().fetchRemoteHistory(conversation, j, callback);
    }

    /**
     * Delegates to the library's recallMessage for this message in the conversation.
     */
    public void saveMessage(LMConversation conversation, LMMessage message, com.tencent.latte.im.Callback2<Void> callback) {
        com.tencent.latte.im.ChatManager.getInstance().recallMessage(conversation, message, callback);
    }

    public void release() {
        this.userId = null;
        unregisterBroadcast();
    }

    /**
     * Uses the library's sendMessageTo with str as the target id and does not run
     * prepareOutgoingMessage, so the message is sent unstamped.
     */
    public void saveMessageForUser(String str, LMConversation conversation, LMMessage message, com.tencent.latte.im.Callback2<Void> callback) {
        com.tencent.latte.im.ChatManager.getInstance().sendMessageTo(str, conversation, message, callback);
    }

    // Marks the message as sent by the current user and puts it into the conversation.
    private void prepareOutgoingMessage(LMConversation conversation, LMMessage message) {
        message.isSendBySelf = true;
        message.senderId = this.userId;
        // Stored in whole seconds, e.g. 12345 ms becomes 12.
        message.sendTime = System.currentTimeMillis() / 1000;
        message.status = 1;
        // Sequence is assigned before the message is added or updated, so the stored copy already
        // carries it.
        message.updateLocalSequence(conversation);
        // A positive id marks a message already in the conversation, such as a resend, which is
        // updated in place instead of being added a second time.
        if (message.id > 0) {
            conversation.updateMessage(message);
        } else {
            conversation.addMessage(message);
        }
    }

    public void sendMessage(LMConversation conversation, LMMessage message, com.tencent.latte.im.Callback2<Void> callback) {
        // The message is already in the conversation with its status set before the library send
        // starts.
        prepareOutgoingMessage(conversation, message);
        com.tencent.latte.im.ChatManager.getInstance().sendMessage(conversation, message, callback);
    }

    public void deleteConversation(LMConversation conversation) {
        // Reset happens before saving, so the saved conversation is the reset one.
        conversation.resetConversation();
        removeConversation(conversation.id);
        com.tencent.latte.im.ChatManager.getInstance().saveConversation(conversation);
    }

    public void removeConversationListener(com.tencent.latte.im.conversation.ConversationUpdateListener conversationUpdateListener) {
        com.tencent.latte.im.ChatManager.getInstance().removeConversationListener(conversationUpdateListener);
    }

    public void removeObserver(ChatMessageListener chatMessageListener) {
        com.tencent.latte.im.ChatManager.getInstance().removeMessageListener(chatMessageListener);
    }

    public void fetchMessages(LMConversation conversation, long j,
            com.tencent.latte.im.Callback2<com.tencent.latte.im.ChatManager.PageResult<List<LMMessage>>> callback) {
        com.tencent.latte.im.ChatManager.getInstance().fetchMessages(conversation, j, callback);
    }

    /**
     * Never calls the library send directly; the message, conversation, upload listener and caller
     * callback all go to MediaUploadCallback, which the uploader invokes for the upload of
     * message.mediaPath.
     */
    public void sendMediaMessage(LMConversation conversation, LMMessage message, UploadTask uploader, PayloadBuilder uploadListener, com.tencent.latte.im.Callback2<Void> callback) {
        prepareOutgoingMessage(conversation, message);
        // The callback is handed to the uploader before start is called with the path; keep this
        // order.
        uploader.setCallback(new MediaUploadCallback(this, uploadListener, message, conversation, callback));
        uploader.start(message.mediaPath);
    }

    /**
     * Returns only conversations owned by userId that match the given type codes.
     */
    public List<LMConversation> getConversations(int[] types) {
        return com.tencent.latte.im.ChatManager.getInstance().getConversationsByOwner(this.userId, types);
    }

    public LMConversation findConversation(String str) {
        return com.tencent.latte.im.ChatManager.getInstance().getConversation(str);
    }

    public void closeConversation(LMConversation conversation) {
        // Same sequence as deleteConversation, except the cache is closed instead of the
        // conversation being reset.
        conversation.closeCache();
        removeConversation(conversation.id);
        com.tencent.latte.im.ChatManager.getInstance().saveConversation(conversation);
    }

    public void addConversationListener(com.tencent.latte.im.conversation.ConversationUpdateListener conversationUpdateListener) {
        com.tencent.latte.im.ChatManager.getInstance().addConversationListener(conversationUpdateListener);
    }

    public void addObserver(ChatMessageListener chatMessageListener) {
        com.tencent.latte.im.ChatManager.getInstance().addMessageListener(chatMessageListener);
    }

    public void loadConversations(com.tencent.latte.im.Callback2<List<LMConversation>> callback) {
        com.tencent.latte.im.ChatManager.getInstance().fetchConversations(callback);
    }

    public void fetchMessagesPage(LMConversation conversation, long j,
            com.tencent.latte.im.Callback2<com.tencent.latte.im.ChatManager.PageResult<com.tencent.latte.im.MessagePage<LMMessage, Long>>> callback) {
        com.tencent.latte.im.ChatManager.getInstance().syncHistory(conversation, j, callback);
    }

    public void fetchLatestMessages(LMConversation conversation, com.tencent.latte.im.Callback2<com.tencent.latte.im.ChatManager.PageResult<List<LMMessage>>> callback) {
        // Uses the conversation's highest known sequence as the fetch position.
        fetchMessages(conversation, conversation.maxMsgSequence, callback);
    }
}
