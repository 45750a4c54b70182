/*
 * Reports a failed send as a SendMessageEvent that carries the message content and type plus the
 * conversation's type and session id. Success does nothing.
 */
package unnamed;

public final class SendFailureCallback implements ResultCallback6<Void> {

    final ChatSession conversation;
    final MessageRecord message;

    SendFailureCallback(ChatSession conversation,
                        MessageRecord message) {
        this.conversation = conversation;
        this.message = message;
    }

    @Override
    public void onSuccess(Void success) {
    }

    @Override
    public void onError(Throwable error) {
        BaseEvent2 event = new SendMessageEvent(
                message.content,
                message.type,
                conversation.getConversation().type,
                conversation.getConversation().sessionId);
        // The error is attached before send, so the event that goes out includes it.
        event.setError(error);
        event.send();
    }
}
