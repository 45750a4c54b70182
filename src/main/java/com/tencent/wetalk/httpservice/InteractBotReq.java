/*
 * Request body describing an interaction with a bot: which bot, the interaction type, function and
 * parameter, the bot name, message content and extras, a client type, and the guild and channel.
 * Gson writes each field under its snake_case key, and equals, hashCode and toString cover all ten
 * fields in one fixed order.
 */
package com.tencent.wetalk.httpservice;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field may be null, and clientType may be 0. No argument goes through Intrinsics.b.
 */
public final class InteractBotReq {
    @SerializedName("bot_id")
    private String botId;
    @SerializedName("bot_name")
    private String botName;
    @SerializedName("channel_id")
    private String channelId;
    /**
     * A primitive int, so Gson always writes it, as 0 if unset, while a null String field is left
     * out of the body by default.
     */
    @SerializedName("client_type")
    private int clientType;
    @SerializedName("guild_id")
    private String guildId;
    @SerializedName("interact_func")
    private String interactFunc;
    @SerializedName("interact_param")
    private String interactParam;
    @SerializedName("interact_type")
    private String interactType;
    @SerializedName("msg_content")
    private String msgContent;
    @SerializedName("msg_ext")
    private String msgExt;

    /**
     * Default-argument bridge: each of the ten parameters owns one mask bit in declaration order,
     * from 1 for botId up to 512 for channelId. A set bit replaces that argument with null or, for
     * clientType at bit 128, with 0. For example mask 6 sets bits 2 and 4, so interactType and
     * interactFunc become null and the rest are kept. The marker argument is not used.
     */
    public InteractBotReq(String botId, String interactType, String interactFunc, String interactParam, String botName, String msgContent, String msgExt, int clientType, String guildId, String channelId, int mask, DefaultConstructorMarker marker) {
        // The last term is written with == 0 and its branches swapped, which is the same test as
        // the others: channelId survives only when bit 512 is clear.
        this((mask & 1) != 0 ? null : botId, (mask & 2) != 0 ? null : interactType, (mask & 4) != 0 ? null : interactFunc, (mask & 8) != 0 ? null : interactParam, (mask & 16) != 0 ? null : botName, (mask & 32) != 0 ? null : msgContent, (mask & 64) != 0 ? null : msgExt, (mask & 128) != 0 ? 0 : clientType, (mask & 256) != 0 ? null : guildId, (mask & 512) == 0 ? channelId : null);
    }

    public InteractBotReq() {
        // 1023 is all ten bits set (1+2+...+512), so every argument is replaced and the result
        // matches the full constructor called with nulls and 0.
        this(null, null, null, null, null, null, null, 0, null, null, 1023, null);
    }

    public InteractBotReq(String botId, String interactType, String interactFunc, String interactParam, String botName, String msgContent, String msgExt, int clientType, String guildId, String channelId) {
        this.botId = botId;
        this.interactType = interactType;
        this.interactFunc = interactFunc;
        this.interactParam = interactParam;
        this.botName = botName;
        this.msgContent = msgContent;
        this.msgExt = msgExt;
        this.clientType = clientType;
        this.guildId = guildId;
        this.channelId = channelId;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InteractBotReq) {
                InteractBotReq interactBotReq = (InteractBotReq) obj;
                // Stops at the first field that differs, in field order; strings are compared
                // null-safely and clientType as a plain int.
                if (!Intrinsics.areEqual(this.botId, interactBotReq.botId) || !Intrinsics.areEqual(this.interactType, interactBotReq.interactType) || !Intrinsics.areEqual(this.interactFunc, interactBotReq.interactFunc) || !Intrinsics.areEqual(this.interactParam, interactBotReq.interactParam) || !Intrinsics.areEqual(this.botName, interactBotReq.botName) || !Intrinsics.areEqual(this.msgContent, interactBotReq.msgContent) || !Intrinsics.areEqual(this.msgExt, interactBotReq.msgExt) || this.clientType != interactBotReq.clientType || !Intrinsics.areEqual(this.guildId, interactBotReq.guildId) || !Intrinsics.areEqual(this.channelId, interactBotReq.channelId)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String botId = this.botId;
        int i = 0;
        // Starts from botId's hash, then for each later field multiplies by 31 and adds that
        // field's hash, with null counting as 0. Nine multiplications make int overflow common,
        // and it wraps silently.
        int hashCode = (botId != null ? botId.hashCode() : 0) * 31;
        String interactType = this.interactType;
        int hashCode2 = (hashCode + (interactType != null ? interactType.hashCode() : 0)) * 31;
        String interactFunc = this.interactFunc;
        int hashCode3 = (hashCode2 + (interactFunc != null ? interactFunc.hashCode() : 0)) * 31;
        String interactParam = this.interactParam;
        int hashCode4 = (hashCode3 + (interactParam != null ? interactParam.hashCode() : 0)) * 31;
        String botName = this.botName;
        int hashCode5 = (hashCode4 + (botName != null ? botName.hashCode() : 0)) * 31;
        String msgContent = this.msgContent;
        int hashCode6 = (hashCode5 + (msgContent != null ? msgContent.hashCode() : 0)) * 31;
        String msgExt = this.msgExt;
        // clientType is added as its raw int between msgExt and guildId, matching its place in the
        // field order used by equals.
        int hashCode7 = (((hashCode6 + (msgExt != null ? msgExt.hashCode() : 0)) * 31) + this.clientType) * 31;
        String guildId = this.guildId;
        int hashCode8 = (hashCode7 + (guildId != null ? guildId.hashCode() : 0)) * 31;
        String channelId = this.channelId;
        if (channelId != null) {
            i = channelId.hashCode();
        }
        // The last field is added without a trailing multiply, so when every field is null and
        // clientType is 0 the result is 0.
        return hashCode8 + i;
    }

    @Override // java.lang.Object
    public String toString() {
        // Labels mix JSON key names and field names, so log output does not match field names one
        // to one.
        return "InteractBotReq(bot_id=" + this.botId + ", interact_type=" + this.interactType + ", interact_func=" + this.interactFunc + ", interact_param=" + this.interactParam + ", bot_name=" + this.botName + ", msg_content=" + this.msgContent + ", msg_ext=" + this.msgExt + ", clientType=" + this.clientType + ", guildId=" + this.guildId + ", channelId=" + this.channelId + ")";
    }
}
