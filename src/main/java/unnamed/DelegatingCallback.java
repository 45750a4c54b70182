/*
 * Wraps an optional callback for sending a message. Errors pass straight through, while on success
 * the manager first gets onMessageError with a null error, and then the result is forwarded.
 */
package unnamed;

class DelegatingCallback implements ResultCallback6<Void> {

    final ConversationManager manager;
    final ResultCallback6 callback;

    final MessageRecord request;
    final LmConversation target;

    DelegatingCallback(ConversationManager manager, ResultCallback6 callback, MessageRecord req, LmConversation target) {
        this.manager = manager;
        this.callback = callback;
        this.request = req;
        this.target = target;
    }

    @Override
    public void onError(Throwable throwable) {
        // The wrapped callback may be null, and then results stop here.
        if (callback != null) {
            callback.onError(throwable);
        }
    }

    @Override
    public void onSuccess(Void v) {
        manager.onMessageError(request, target, null);
        if (callback != null) {
            callback.onSuccess(v);
        }
    }
}
