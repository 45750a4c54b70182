/*
 * Holds one bot's profile, filled by Gson from the JSON keys in the annotations and passed between
 * Android components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together. Identity rests on botId alone:
 * equals, hashCode and compareTo all use it, so two instances with the same id but different names
 * count as equal and sort together. botType is read as bit flags by isPushBot and isUIBot.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class BotInfo implements Parcelable, Comparable<BotInfo> {

    /**
     * Set in the static block to a BotInfoCreator; Android uses it to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<BotInfo> CREATOR;


    public static final BotInfo.Companion Companion;
    /**
     * Values for botType. isPushBot and isUIBot test TYPE_PUSH_BOT (2) and TYPE_UIBOT (4) as
     * single bits, so TYPE_PUSH_AND_REPLY (3) carries both the 1 and 2 bits and counts as a push
     * bot.
     */
    public static final int TYPE_COMMON_BOT = 1;
    public static final int TYPE_PUSH_AND_REPLY = 3;
    public static final int TYPE_PUSH_BOT = 2;
    public static final int TYPE_UIBOT = 4;
    @SerializedName("author_id")
    private String authorId = "";
    @SerializedName("author_name")
    private String authorName = "";
    @SerializedName("bot_brief")
    private String botBrief = "";
    @SerializedName("bot_id")
    private String botId = "";
    @SerializedName("bot_name")
    private String botName = "";
    @SerializedName("bot_type")
    private int botType;
    @SerializedName("display_scale")
    private int display_scale;
    @SerializedName("head_url")
    private String headUrl = "";
    @SerializedName("joined_guild_num")
    private long joinedGuildNum;
    @SerializedName("push_channel_id")
    private String pushChannelId;
    @SerializedName("topic_info")
    private List<TopicInfo> topicInfoList;

    /**
     * Reads fields back in writeToParcel's order. If any of the six checked strings reads back as
     * null, Intrinsics.throwNpe raises a NullPointerException and no instance is built.
     */
    public BotInfo(Parcel source) {
        this();
        Intrinsics.checkParameterIsNotNull(source, "source");
        String value = source.readString();
        if (value != null) {
            this.botId = value;
            value = source.readString();
            if (value != null) {
                this.botName = value;
                value = source.readString();
                if (value != null) {
                    this.headUrl = value;
                    value = source.readString();
                    if (value != null) {
                        this.botBrief = value;
                        this.botType = source.readInt();
                        // The topic list always gets a fresh ArrayList here, which readTypedList
                        // then fills using TopicInfo.CREATOR.
                        ArrayList<TopicInfo> topics = new ArrayList<>();
                        source.readTypedList(topics, TopicInfo.CREATOR);
                        this.topicInfoList = topics;
                        value = source.readString();
                        if (value != null) {
                            this.authorName = value;
                            value = source.readString();
                            if (value != null) {
                                this.authorId = value;
                                this.joinedGuildNum = source.readLong();
                                // No null check here, matching the nullable field.
                                this.pushChannelId = source.readString();
                                return;
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public BotInfo() {
    }

    static {
        CREATOR = new BotInfoCreator();
        Companion = new BotInfo.Companion((DefaultConstructorMarker)null);
    }

    public final String getAuthorId() {
        return this.authorId;
    }

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getBotBrief() {
        return this.botBrief;
    }

    public final String getBotId() {
        return this.botId;
    }

    public final String getBotName() {
        return this.botName;
    }

    public final int getBotType() {
        return this.botType;
    }

    public final int getDisplay_scale() {
        return this.display_scale;
    }

    public final String getHeadUrl() {
        return this.headUrl;
    }

    public final long getJoinedGuildNum() {
        return this.joinedGuildNum;
    }

    public final String getPushChannelId() {
        return this.pushChannelId;
    }

    public final List<TopicInfo> getTopicInfoList() {
        return this.topicInfoList;
    }

    /**
     * Tests the 2 bit. For botType 3, 3 & 2 = 2 > 0, which gives true. For botType 1, 1 & 2 = 0,
     * which gives false.
     */
    public final boolean isPushBot() {
        boolean pushBot;
        if ((this.botType & TYPE_PUSH_BOT) > 0) {
            pushBot = true;
        } else {
            pushBot = false;
        }

        return pushBot;
    }

    /**
     * Tests the 4 bit. botType 4 or 6 gives true; botType 3 gives 3 & 4 = 0, which gives false.
     */
    public final boolean isUIBot() {
        boolean uiBot;
        if ((this.botType & TYPE_UIBOT) > 0) {
            uiBot = true;
        } else {
            uiBot = false;
        }

        return uiBot;
    }

    public final void setAuthorId(String authorId) {
        Intrinsics.checkParameterIsNotNull(authorId, "<set-?>");
        this.authorId = authorId;
    }

    public final void setAuthorName(String authorName) {
        Intrinsics.checkParameterIsNotNull(authorName, "<set-?>");
        this.authorName = authorName;
    }

    public final void setBotBrief(String botBrief) {
        Intrinsics.checkParameterIsNotNull(botBrief, "<set-?>");
        this.botBrief = botBrief;
    }

    public final void setBotId(String botId) {
        Intrinsics.checkParameterIsNotNull(botId, "<set-?>");
        this.botId = botId;
    }

    public final void setBotName(String botName) {
        Intrinsics.checkParameterIsNotNull(botName, "<set-?>");
        this.botName = botName;
    }

    public final void setBotType(int botType) {
        this.botType = botType;
    }

    public final void setDisplay_scale(int display_scale) {
        this.display_scale = display_scale;
    }

    public final void setHeadUrl(String headUrl) {
        Intrinsics.checkParameterIsNotNull(headUrl, "<set-?>");
        this.headUrl = headUrl;
    }

    public final void setJoinedGuildNum(long joinedGuildNum) {
        this.joinedGuildNum = joinedGuildNum;
    }

    public final void setPushChannelId(String pushChannelId) {
        this.pushChannelId = pushChannelId;
    }

    public final void setTopicInfoList(List<TopicInfo> topicInfoList) {
        this.topicInfoList = topicInfoList;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * If o is null or not a BotInfo, it becomes null and its id is taken as null. Only botId is
     * compared, so a non-null botId never equals such an object.
     */
    public boolean equals(Object o) {
        String botId = this.botId;
        boolean isBotInfo = o instanceof BotInfo;
        Object otherBotId = null;
        Object other = o;
        if (!isBotInfo) {
            other = null;
        }

        other = (BotInfo)other;
        if (other != null) {
            otherBotId = ((BotInfo)other).botId;
        }

        return Intrinsics.areEqual(botId, otherBotId);
    }

    /**
     * Uses only botId, which keeps the result consistent with equals.
     */
    public int hashCode() {
        return Objects.hashCode(this.botId);
    }

    /**
     * display_scale is not written, so it comes back as 0 after a round trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.botId);
        dest.writeString(this.botName);
        dest.writeString(this.headUrl);
        dest.writeString(this.botBrief);
        dest.writeInt(this.botType);
        // Written between botType and authorName; the constructor must read it at the same
        // position.
        dest.writeTypedList(this.topicInfoList);
        dest.writeString(this.authorName);
        dest.writeString(this.authorId);
        dest.writeLong(this.joinedGuildNum);
        dest.writeString(this.pushChannelId);
    }

    /**
     * Holds no members of its own. The public constructor taking a DefaultConstructorMarker is the
     * one the static block calls.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Orders by String.compareTo on botId, so "b10" sorts before "b9". It agrees with equals,
     * because equal ids compare as 0.
     */
    public int compareTo(BotInfo other) {
        Intrinsics.checkParameterIsNotNull(other, "other");
        return this.botId.compareTo(other.botId);
    }
}
