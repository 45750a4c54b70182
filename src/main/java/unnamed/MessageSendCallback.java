/*
 * Response handler for sending one LMMessage over WGAccess. A failure is logged, sets the message
 * status to 3 and forwards the error code value to the optional Callback2. A success is logged
 * with the message id and passed to ChatMessageSender.handleSendResponse together with the same
 * message and callback.
 */
package unnamed;

import com.tencent.latte.im.message.LMMessage;
import com.tencent.latte.im.Callback2;
import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

class MessageSendCallback extends WGAccessInstance.Callback<MessageResult> {
    final ChatMessageSender owner;
    final LMMessage message;
    final Callback2 responseCallback;

    MessageSendCallback(ChatMessageSender owner, LMMessage message, Callback2 callback2) {
        this.owner = owner;
        this.message = message;
        this.responseCallback = callback2;
    }

    @Override
    public void onError(WGAError error) {
        ChatMessageSender.log.info("send msg 1v1 response : fail " + error.toString());
        // Status is set before the callback runs, so the callback sees the failed state.
        this.message.status = 3;
        if (this.responseCallback != null) {
            this.responseCallback.onError(error.getCode().getValue());
        }
    }

    @Override
    public void onSuccess(MessageResult result) {
        ChatMessageSender.log.info("send msg 1v1 response : result=" + result.getResult() + ", msgId:" + this.message.id);
        this.owner.handleSendResponse(result, this.message, this.responseCallback);
    }
}
