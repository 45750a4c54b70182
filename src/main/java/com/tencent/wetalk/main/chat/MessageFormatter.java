/*
 * Builds outgoing message text and media JSON. formatText runs the text through
 * AtMessageFormatter.replaceAtNames when mention spans exist, then adjusts line breaks.
 * toImageJson and toVideoJson flatten image and video payloads into compact Gson objects with
 * short keys.
 */
package com.tencent.wetalk.main.chat;

import com.tencent.wetalk.main.chat.at.AtMemberSpan;
import com.tencent.wetalk.main.chat.at.AtMessageFormatter;
import com.tencent.wetalk.main.chat.image.ImageMessagePayload;
import com.tencent.wetalk.main.chat.video.VideoMessagePayload;

import java.util.List;

import com.google.gson.JsonObject;
import kotlin.text.StringsKt;

public final class MessageFormatter {
    public static final MessageFormatter INSTANCE = new MessageFormatter();

    private MessageFormatter() {}

    public final String formatText(String text, List<AtMemberSpan> members) {
        String result;
        // A null list and an empty list both skip replacement, and a null result from the replacer
        // also falls back to the original text.
        if (members != null) {
            if (members.isEmpty()) {
                members = null;
            }
            if (members != null) {
                result = AtMessageFormatter.INSTANCE.replaceAtNames(text, members);
                if (result == null) {
                    result = text;
                }
            } else {
                result = text;
            }
        } else {
            result = text;
        }
        // Markdown reads two trailing spaces as a line break, so "a\nb" becomes "a  \nb" and the
        // line split survives rendering.
        return StringsKt.replace(result, "\n", "  \n", false);
    }

    public final String toImageJson(ImageMessagePayload payload) {
        JsonObject json = new JsonObject();
        String downloadUrl = payload.getDownloadUrl();
        // A null url or format leaves its key out, while w and h are always written.
        if (downloadUrl != null) {
            json.addProperty("url", downloadUrl);
        }
        String format = payload.format();
        if (format != null) {
            json.addProperty("format", format);
        }
        json.addProperty("w", Integer.valueOf(payload.getWidth()));
        json.addProperty("h", Integer.valueOf(payload.getHeight()));
        return json.toString();
    }

    public final String toVideoJson(VideoMessagePayload payload) {
        JsonObject json = new JsonObject();
        String videoUrl = payload.getVideoUrl();
        // A null video url, thumbnail url or field id leaves its key out. The duration, w and h
        // keys are always written as numbers.
        if (videoUrl != null) {
            json.addProperty("url", videoUrl);
        }
        String thumbUrl = payload.getThumbUrl();
        if (thumbUrl != null) {
            json.addProperty("coverurl", thumbUrl);
        }
        String fieldId = payload.getFieldId();
        if (fieldId != null) {
            json.addProperty("fieldid", fieldId);
        }
        json.addProperty("duration", Integer.valueOf(payload.getDuration()));
        json.addProperty("w", Integer.valueOf(payload.getWidth()));
        json.addProperty("h", Integer.valueOf(payload.getHeight()));
        return json.toString();
    }
}
