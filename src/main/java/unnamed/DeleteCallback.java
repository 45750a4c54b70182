/*
 * Wraps the caller's callback for a command that deletes one message. On success it sets the
 * message status to 6 and then passes the result on. On error it passes the error on unchanged.
 * The caller's callback may be null in both cases.
 */
package unnamed;

import com.tencent.latte.im.Callback2;
import com.tencent.latte.im.message.LMMessage;

/**
 * Once the server took the command, the message shows as deleted (status 6).
 */
class DeleteCallback implements Callback2<Void> {
    final ChatMessageSender sender;
    final LMMessage message;
    final Callback2<Void> callback;

    DeleteCallback(ChatMessageSender sender, LMMessage message, Callback2<Void> callback) {
        this.sender = sender;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void result) {
        // The status changes before the caller hears of success, so its callback already sees the
        // deleted state.
        message.status = 6;
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (callback != null) {
            callback.onError(error);
        }
    }
}
