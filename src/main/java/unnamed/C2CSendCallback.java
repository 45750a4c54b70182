package unnamed;

import com.tencent.latte.im.Callback2;
import com.tencent.latte.im.message.LMMessage;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

/**
 * The answer to a sent one-to-one message: the sender records it on the message; a failed request marks the
 * message failed.
 */
class C2CSendCallback extends WGAccessInstance.ResponseCallback<C2CMessageRequest> {
    final ChatMessageSender sender;
    final LMMessage message;
    final Callback2<Void> callback;

    C2CSendCallback(ChatMessageSender sender, LMMessage message, Callback2<Void> callback) {
        this.sender = sender;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onResult(C2CMessageRequest result) {
        sender.handleResult(result, message, callback);
    }

    @Override
    public void onResult(WGAError error) {
        message.status = 3;
        if (callback != null) {
            callback.onError(error.getError().toException());
        }
    }
}
