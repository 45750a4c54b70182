/*
 * Stores a resolved image download URL into the message's image payload, writes that payload back
 * onto the message record, and returns the payload in image JSON form.
 */
package unnamed;

import com.tencent.wetalk.main.chat.MessageFormatter;
import com.tencent.wetalk.main.chat.MessagePayloadKt;
import com.tencent.wetalk.main.chat.image.ImageMessagePayload;

final class ImageDownloadCallback implements ImageUrlResolver {

    final MessageRecord chatSession;
    final ImageMessagePayload payload;

    ImageDownloadCallback(MessageRecord chatSession, ImageMessagePayload payload) {
        super();
        this.chatSession = chatSession;
        this.payload = payload;
    }

    @Override
    public final String resolveImageUrl(String key, String content) {
        MessageRecord chatSession = this.chatSession;
        ImageMessagePayload payload = this.payload;
        payload.setDownloadUrl(content);
        // The payload is updated before it is written back, so the record carries the new URL.
        MessagePayloadKt.setPayload(chatSession, payload);
        return MessageFormatter.INSTANCE.toImageJson(this.payload);
    }
}
