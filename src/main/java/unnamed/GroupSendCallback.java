package unnamed;

import com.tencent.latte.im.Callback2;
import com.tencent.latte.im.message.LMMessage;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

/**
 * The answer to a sent group message: the sender records it on the message; a failed request marks the
 * message failed.
 */
class GroupSendCallback extends WGAccessInstance.ResponseCallback<GroupMessageRequest> {
    final ChatMessageSender sender;
    final LMMessage message;
    final Callback2<Void> callback;

    GroupSendCallback(ChatMessageSender sender, LMMessage message, Callback2<Void> callback) {
        this.sender = sender;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void onResult(GroupMessageRequest result) {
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
