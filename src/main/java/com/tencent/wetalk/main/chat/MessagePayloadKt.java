/*
 * Reads and writes the JSON payload of an LMMessage and derives display data from it. getPayload
 * chooses a payload class from the message's combined type mask and parses with a shared Gson.
 * setPayload writes the JSON back, and both use extra for subtype 1 and payload otherwise. The
 * LiveData helpers build sender profiles, adding guild member data for senders that are not bots.
 * toPlainText turns revoked, removed, image, text and video messages into a text summary.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.tencent.wetalk.R;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.chat.at.AtMessageFormatter;
import com.tencent.wetalk.main.chat.at.AtMessagePayload;
import com.tencent.wetalk.main.chat.bot.CommonBotMessagePayload;
import com.tencent.wetalk.main.chat.bot.PicBotMessagePayload;
import com.tencent.wetalk.main.chat.bot.VideoBotMessagePayload;
import com.tencent.wetalk.main.chat.image.ImageMessagePayload;
import com.tencent.wetalk.main.chat.lego.LegoMessagePayload;
import com.tencent.wetalk.main.chat.lottery.LotteryMessagePayload;
import com.tencent.wetalk.main.chat.markdown.MarkdownRenderer;
import com.tencent.wetalk.main.chat.share.BotSharePayload;
import com.tencent.wetalk.main.chat.share.ShareContent;
import com.tencent.wetalk.main.chat.video.VideoMessagePayload;
import com.tencent.wetalk.main.chat.weibo.WeiboMessagePayload;
import com.tencent.wetalk.notice.NoticeMessagePayload;
import com.tencent.wetalk.repository.GuildMemberRepository;
import com.tencent.wetalk.repository.UserProfileRepository;

import java.util.Map;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import com.tencent.latte.im.message.LMMessage;
import ru.noties.markwon.image.AsyncDrawableSpan;
import kotlin.TuplesKt;

public final class MessagePayloadKt {
    private static final Gson gson = new Gson();
    /**
     * Created on first use; only getBotSharePayload uses it.
     */
    private static final Lazy<JsonParser> jsonParser = LazyKt.lazy(JsonParser::new);

    // Keyed by the combined type/subtype mask of a message.
    private static final Map<Integer, Class<? extends BaseMessagePayload>> payloadClasses = MapsKt.mapOf(
            TuplesKt.to(Integer.valueOf(MessageTypeKt.combineTypeMask(23, 1)), AtMessagePayload.class),
            TuplesKt.to(Integer.valueOf(6), ImageMessagePayload.class),
            TuplesKt.to(Integer.valueOf(32), VideoMessagePayload.class),
            TuplesKt.to(Integer.valueOf(27), WeiboMessagePayload.class),
            TuplesKt.to(Integer.valueOf(29), LegoMessagePayload.class),
            TuplesKt.to(Integer.valueOf(31), PicBotMessagePayload.class),
            TuplesKt.to(Integer.valueOf(30), VideoBotMessagePayload.class),
            TuplesKt.to(Integer.valueOf(33), LotteryMessagePayload.class),
            TuplesKt.to(Integer.valueOf(36), NoticeMessagePayload.class),
            TuplesKt.to(Integer.valueOf(35), ShareContent.class),
            TuplesKt.to(Integer.valueOf(38), CommonBotMessagePayload.class),
            TuplesKt.to(Integer.valueOf(39), CommonBotMessagePayload.class));

    public static final void setPayload(LMMessage record, BaseMessagePayload payload) {
        // Subtype 1 messages keep the JSON in extra and leave payload untouched. All other
        // subtypes store it in payload.
        String payloadJson = gson.toJson(payload);
        if (record.subtype == 1) {
            record.extra = payloadJson;
        } else {
            record.payload = payloadJson;
        }
    }

    public static final <Payload extends BaseMessagePayload> Payload getPayload(LMMessage record) {
        try {
            String json;
            // Reads the same field that setPayload writes. For other subtypes, a null payload
            // falls back to content.
            if (record.subtype == 1) {
                json = record.extra;
            } else {
                json = record.payload;
                if (json == null) {
                    json = record.content;
                }
            }
            // Type 23 with subtype 1 gives mask 23<<16|1 = 1507329, the AtMessagePayload key. Type
            // 6 with subtype 0 stays 6 and maps to ImageMessagePayload, but type 6 with a nonzero
            // subtype misses. Unmapped masks yield null.
            Class<? extends BaseMessagePayload> payloadClass = payloadClasses.get(MessageTypeKt.typeMaskOf(record));
            BaseMessagePayload result;
            if (payloadClass != null) {
                BaseMessagePayload parsed;
                try {
                    // A null json string makes Gson return null, so the result is null rather than
                    // an empty instance.
                    parsed = gson.fromJson(json, payloadClass);
                } catch (Throwable e) {
                    // Unparsable payload falls back to an empty instance.
                    parsed = payloadClass.newInstance();
                }
                result = parsed;
            } else {
                result = null;
            }
            // The instanceof test also filters out null. The cast to the caller's Payload type is
            // unchecked, so a wrong expected type fails later at the call site.
            return !(result instanceof BaseMessagePayload) ? null : (Payload) result;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from newInstance, such as a class without a usable
            // no-argument constructor, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    public static final LiveData<UserProfile> getUserProfile(LMMessage record) {
        String senderId = record.senderId;
        // A null sender id is looked up as an empty id, and each profile the repository emits is
        // mapped through UserProfileMapper.
        LiveData data = Transformations.map(UserProfileRepository.INSTANCE.loadData(senderId == null ? "" : senderId,
                false), UserProfileMapper.INSTANCE);
        return data;
    }

    public static final BotSharePayload getBotSharePayload(LMMessage record) {
        BotSharePayload sharePayload;
        try {
            // Expects extra to be a JSON object with a share_info member. A null extra, a
            // non-object extra or any parse error makes the result null.
            JsonElement shareJsonObj = getJsonParser().parse(record.extra).getAsJsonObject().get("share_info");
            sharePayload = gson.fromJson(shareJsonObj, BotSharePayload.class);
        } catch (Throwable e) {
            sharePayload = null;
        }
        if (sharePayload != null) {
            // The bot id comes from the message sender, not from the JSON.
            sharePayload.setBotId(record.senderId);
        }
        return sharePayload;
    }

    public static final LiveData<UserProfile> getChannelUserProfile(LMMessage record, GuildInfo guildInfo) {
        String senderId = record.senderId;
        String senderName = record.senderName;
        // A sender name equal to the sender id is passed as null.
        UserProfile userProfile = new UserProfile(senderId,
                Intrinsics.areEqual(senderName, senderId) ? null : senderName,
                record.senderHead, 0);
        MediatorLiveData<UserProfile> data = new MediatorLiveData<>();
        // The message's own sender fields are shown at once, before any repository data arrives.
        data.setValue(userProfile);
        // Bot senders keep these values, and no guild member source is attached for them.
        if (userProfile.isBot()) {
            return data;
        }
        GuildMemberRepository repository = GuildMemberRepository.INSTANCE;
        // This guild's member entry for the sender feeds the mediator through
        // GuildMemberProfileObserver, which gets the mediator and the guild info.
        data.addSource((LiveData) repository.asLiveData(repository.makeKey(guildInfo.getGuildId(), senderId), false),
                new GuildMemberProfileObserver(senderId, data, guildInfo));
        return data;
    }

    public static final String toPlainText(LMMessage record, Context context) {
        int status = record.status;
        String content;
        // Status checks come before the type switch, so a revoked or removed image shows its
        // content text rather than the image label.
        if (status == 5) {
            // revoked message
            if (record.isSendBySelf) {
                content = context.getString(R.string.self_revoke_message_tips);
            } else {
                content = record.content;
            }
        } else if (status == 6) {
            // message removed from the channel
            if (Intrinsics.areEqual(record.optUserId, AppInfoKt.getUserId())) {
                content = context.getString(R.string.self_remove_channel_message_tips);
            } else {
                content = record.content;
            }
        } else {
            switch (record.type) {
                case 6:
                    content = context.getString(R.string.image_message_plain_content);
                    break;
                case 23: {
                    String processContent;
                    if (record.subtype == 1) {
                        // An @ message must have a payload; a null one throws NullPointerException
                        // through throwNpe.
                        AtMessagePayload payload = getPayload(record);
                        if (payload == null) {
                            Intrinsics.throwNpe();
                        }
                        processContent = AtMessageFormatter.INSTANCE.resolveAtTags(record.content, payload);
                    } else {
                        processContent = record.content;
                    }
                    // Rendering as Markdown drops the markup from the summary and leaves inline
                    // images as AsyncDrawableSpan ranges.
                    Spanned spannable = MarkdownRenderer.Companion.getInstance(context).toSpanned(processContent);
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(spannable);
                    AsyncDrawableSpan[] spans = spannableString.getSpans(0, spannableString.length(), AsyncDrawableSpan.class);
                    // Each image span's text range is replaced by the image label, so every inline
                    // image reads as that label in the summary.
                    for (int index = spans.length - 1; index >= 0; index--) {
                        AsyncDrawableSpan span = spans[index];
                        spannableString.replace(spannableString.getSpanStart(span),
                                spannableString.getSpanEnd(span),
                                context.getString(R.string.image_message_plain_content));
                    }
                    content = spannableString.toString();
                    break;
                }
                case 32:
                    content = context.getString(R.string.video_message_plain_content);
                    break;
                default:
                    // Every other type returns record.content unchanged.
                    content = record.content;
                    break;
            }
        }
        return content;
    }

    private static final JsonParser getJsonParser() {
        return jsonParser.getValue();
    }

    /**
     * Declared to return RuntimeException so callers can write throw sneakyThrow(e). It never
     * returns, and the unchecked cast lets checked exceptions pass without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
