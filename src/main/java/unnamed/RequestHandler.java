/*
 * Abstract sender for message records in a conversation: send, send to a named target, or cancel,
 * each reporting completion through a Void callback.
 */
package unnamed;

public abstract class RequestHandler {

    public abstract void send(LmConversation conversation, MessageRecord message, ResultCallback6<Void> callback);

    public abstract void sendTo(String target, LmConversation conversation, MessageRecord message, ResultCallback6<Void> callback);
    
    public abstract void cancel(LmConversation conversation, MessageRecord message, ResultCallback6<Void> callback);

}
