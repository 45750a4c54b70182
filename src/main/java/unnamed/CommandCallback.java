/*
 * A successful answer goes to ChatMessageSender.handleResult with the message and callback; a
 * transport error goes only to the callback, as an exception.
 */
package unnamed;

import com.tencent.latte.im.Callback2;
import com.tencent.latte.im.message.LMMessage;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

/**
 * The answer to a command message (revoke, delete); it leaves the target message's status alone.
 */
class CommandCallback extends WGAccessInstance.ResponseCallback<SendCommandMessageTask> {
    final ChatMessageSender sender;
    final Callback2<Void> callback;
    final LMMessage message;

    CommandCallback(ChatMessageSender sender, Callback2<Void> callback, LMMessage message) {
        this.sender = sender;
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onResult(SendCommandMessageTask result) {
        sender.handleResult(result, message, callback);
    }

    @Override
    public void onResult(WGAError error) {
        // With no callback the error is dropped and the message is left untouched.
        if (callback != null) {
            callback.onError(error.getError().toException());
        }
    }
}
