/*
 * Declares the message box requests: fetching conversations, and reporting or querying counts and
 * usage for a user and a tab by message id. Fetch and query results arrive through a
 * ResultCallback6 instead of a return value.
 */
package unnamed;

import java.util.List;

/**
 * Proxy of requests.
 */
public abstract class MessageBoxApi {
    public abstract void fetchMessages(ResultCallback6<List<LmConversation>> callback);

    public abstract void reportCount(String userId, int tabId, long messageId);

    public abstract void reportUsage(String userId, int tabId, long messageId);

    /**
     * The page to return is chosen by a scroll mark and a timestamp, and results come back as a
     * MessagePage of MessageRecord items keyed by Long.
     */
    public abstract void queryCount(String userId, int tabId, String scrollMark, long timestamp, ResultCallback6<com.tencent.latte.im.MessagePage<MessageRecord, Long>> callback);

    public abstract void queryUsage(String userId, int tabId, String scrollMark, long timestamp, ResultCallback6<com.tencent.latte.im.MessagePage<MessageRecord, Long>> callback);
}
