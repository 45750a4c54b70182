/*
 * Adapts a message-history fetch for a caller that wants a QueryResult. On success the store,
 * request time and fetched page go through fetcher.handleHistoryResult. The page and the list it
 * returns are then wrapped for the outer callback. Errors pass through unchanged.
 */
package unnamed;

import com.tencent.latte.im.MessagePage;

import java.util.List;

class FetchCallback implements ResultCallback6<MessagePage<MessageRecord, Long>> {
    final ConversationManager fetcher;
    final ResultCallback6<ConversationManager.QueryResult<MessagePage<MessageRecord, Long>>> callback;
    final LmConversation store;
    final long requestTime;

    FetchCallback(ConversationManager fetcher, ResultCallback6<ConversationManager.QueryResult<MessagePage<MessageRecord, Long>>> callback, LmConversation store, long requestTime) {
        this.fetcher = fetcher;
        this.callback = callback;
        this.store = store;
        this.requestTime = requestTime;
    }

    @Override
    public void onError(Throwable e) {
        ResultCallback6<ConversationManager.QueryResult<MessagePage<MessageRecord, Long>>> callback = this.callback;
        if (callback != null) {
            callback.onError(e);
        }
    }

    @Override
    public void onSuccess(MessagePage<MessageRecord, Long> rv) {
        // This runs whether or not an outer callback is set, so the fetched page is always handed
        // to the manager.
        List<MessageRecord> _list = fetcher.handleHistoryResult(this.store, this.requestTime, rv);
        ResultCallback6<ConversationManager.QueryResult<MessagePage<MessageRecord, Long>>> callback = this.callback;
        if (callback != null) {
            MessagePage v = rv;
            // The caller gets both the page as fetched and the list returned by
            // handleHistoryResult.
            callback.onSuccess(new ConversationManager.QueryResult<MessagePage<MessageRecord, Long>>(v, _list));
        }
    }
}
