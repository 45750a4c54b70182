/*
 * Once an image's download URL is known, records it on the payload, reattaches the payload to the
 * message and returns the payload serialized as JSON.
 */
package com.tencent.wetalk.main.chat.session;

import com.tencent.latte.im.message.LMMessage;
import com.tencent.wetalk.main.chat.MessagePayloadKt;
import com.tencent.wetalk.main.chat.MessagePayloadSerializer;
import com.tencent.wetalk.main.chat.image.ImageMessagePayload;

import unnamed.PayloadBuilder;

final class ImageUrlResolver implements PayloadBuilder {
    final LMMessage message;
    final ImageMessagePayload payload;

    ImageUrlResolver(LMMessage lMMessage, ImageMessagePayload imageMessagePayload) {
        this.message = lMMessage;
        this.payload = imageMessagePayload;
    }

    @Override // unnamed.PayloadBuilder
    public final String build(String url, String placeholderKey) {
        LMMessage lMMessage = this.message;
        ImageMessagePayload imageMessagePayload = this.payload;
        // The payload is changed in place, so the JSON built below already contains the new URL.
        imageMessagePayload.setDownloadUrl(url);
        MessagePayloadKt.setPayload(lMMessage, imageMessagePayload);
        return MessagePayloadSerializer.INSTANCE.imagePayloadToJson(this.payload);
    }
}
