package unnamed;

import com.tencent.latte.im.Callback2;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.latte.im.message.LMMessage;

/**
 * Once the media is up, the message's content is built from its address and the message is sent;
 * a failed upload marks the message failed.
 */
class MediaUploadCallback {
    final ChatManager owner;
    final PayloadBuilder builder;
    final LMMessage message;
    final LMConversation conversation;
    final Callback2<Void> callback;

    MediaUploadCallback(ChatManager owner, PayloadBuilder builder, LMMessage message, LMConversation conversation,
            Callback2<Void> callback) {
        this.owner = owner;
        this.builder = builder;
        this.message = message;
        this.conversation = conversation;
        this.callback = callback;
    }

    void onUploaded(String url, String path) {
        message.content = builder.build(url, path);
        com.tencent.latte.im.ChatManager.getInstance().sendMessage(conversation, message, callback);
    }

    void onFailure(Throwable error) {
        ChatManager.logger.error("upload failed: " + error);
        message.status = 3;
        com.tencent.latte.im.ChatManager.getInstance().onMessageError(message, conversation, error);
        if (callback != null) {
            callback.onError(error);
        }
    }
}
