/*
 * Builds a BotExtra for a bot link from the link's query parameters, falling back to tags stored
 * on the clicked view. The bot id comes from bot_id or else the sender-id tag, and the sig from
 * sig or else the "sig" field of the message's JSON extra tag. The name always comes from the
 * sender-name tag, and each value defaults to an empty string. Invoking it sets the caller's
 * BooleanRef to true, which is how resolveBot learns the BotExtra was built here rather than read
 * from the view.
 */
package com.tencent.wetalk.main.chat.bot;

import android.net.Uri;
import android.view.View;

import com.tencent.wetalk.R;

import kotlin.jvm.internal.Ref.BooleanRef;
import com.google.gson.JsonObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;
import kotlin.ResultKt;

final class BotInfoFactory extends Lambda<BotExtra> implements Function0<BotExtra> {
    final Uri uri;
    final View view;
    /**
     * Flag owned by the caller; it is only written here, never read.
     */
    final BooleanRef fromConstruction;

    @Override
    public final BotExtra invoke() {
        String botId = uri.getQueryParameter("bot_id");
        int i = 0;
        // A missing and an empty bot_id both select the tag fallback; for example "?bot_id=" gives
        // an empty string and so uses the sender-id tag.
        if (botId == null || botId.length() == 0) {
            i = 1;
        }
        if (i != 0) {
            Object senderIdTag = view.getTag(R.id.tag_sender_id);
            botId = senderIdTag instanceof String ? (String) senderIdTag : null;
            if (botId == null) {
                botId = "";
            }
        }

        String sig = uri.getQueryParameter("sig");
        int i2 = 0;
        if (sig == null || sig.length() == 0) {
            i2 = 1;
        }
        if (i2 != 0) {
            // read sig from the message's json extra; any failure yields an empty sig
            Object value;
            try {
                Result.Companion companion = Result.Companion;
                Object extraTag = view.getTag(R.id.tag_msg_extra);
                String extra = extraTag instanceof String ? (String) extraTag: null;
                // An empty extra is mapped to null, so it takes the same path into the parser as a
                // missing one.
                String json = extra == null || extra.length() == 0 ? null : extra;
                JsonElement element = new JsonParser().parse(json);
                Intrinsics.checkExpressionValueIsNotNull(element, "JsonParser().parse(this)");
                JsonObject sigObject = element.getAsJsonObject();
                JsonElement rawSig;
                if (sigObject != null && (rawSig = sigObject.get("sig")) != null) {
                    value = rawSig.getAsString();
                } else {
                    value = null;
                }
            } catch (Throwable throwable) {
                Result.Companion companion = Result.Companion;
                value = ResultKt.createFailure(throwable);
            }

            // A caught failure becomes null here and then an empty string below.
            sig = (String) (value instanceof Result.Failure ? null : value);
            if (sig == null) {
                sig = "";
            }
        }
        Object botNameTag = view.getTag(R.id.tag_sender_name);
        String botName = botNameTag instanceof String ? (String) botNameTag : null;
        if (botName == null) {
            botName = "";
        }
        // Set only on this path, after all three values are read.
        fromConstruction.element = true;
        return new BotExtra(botId, botName, sig);
    }

    BotInfoFactory(Uri uri, View view, BooleanRef booleanRef) {
        super(0);
        this.uri = uri;
        this.view = view;
        this.fromConstruction = booleanRef;
    }
}
