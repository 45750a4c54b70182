package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Parcelable channel record filled from JSON. Several fields accept either of two keys through
 * alternate names.
 */
@Keep
public class ChannelInfo implements Parcelable {
    @SerializedName(value = "msg_role_id_list", alternate = {"role_id_list"})
    public ArrayList<String> canTalkRoleList = new ArrayList();
    @SerializedName(value = "id", alternate = {"channel_id"})
    public String channelId;
    @SerializedName(value = "name", alternate = {"channel_name"})
    public String channelName;
    @SerializedName(value = "type", alternate = {"channel_type"})
    public int channelType;
    @SerializedName("color_url")
    public String coverUrl;
    /**
     * Defaults to CHN_TALK_PERMISSION_ALL when the key is absent.
     */
    @SerializedName("allowed_messages")
    public int allowedMessages = CHN_TALK_PERMISSION_ALL;
    @SerializedName("color_value")
    public String colorValue;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("creator_icon")
    public String creatorIcon;
    @SerializedName("creator_name")
    public String creatorName;
    @SerializedName(value = "parent_id", alternate = {"guild_id"})
    public String guildId;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("is_play")
    public int isPlay;
    @SerializedName("member_count")
    public int memberCount = 0;
    @SerializedName("msg_brief")
    public String msgBrief;
    @SerializedName("password")
    public String password;
    @SerializedName(value = "owner_id", alternate = {"creator_id"})
    public String ownerId;
    @SerializedName("top_new_msg")
    public long readMsgSequence;
    @SerializedName("top_member_list")
    public ArrayList<TopMemberInfo> topMemberList = new ArrayList();
    @SerializedName("topping")
    public int topping;
    @SerializedName("user_limit")
    public int userLimit = 0;
    @SerializedName("video_name")
    public String videoName;
    /**
     * -1 when no work tag is sent.
     */
    @SerializedName("work_tag")
    public int workTag = -1;
    @SerializedName("work_tag_name")
    public String workTagName;
    @SerializedName("new_msg")
    private int newMsgCount;
    @SerializedName("at_msg")
    private int atMsgFlag;
    @SerializedName("at_seq_list")
    private List<Long> atSequenceList = new ArrayList();
    /**
     * Last sequence counted by onNewMsg. Repeating the same sequence twice in a row then adds only
     * one to the count.
     */
    private long lastNewMsgSeq = 0L;

    public ChannelInfo() {
    }

    private void setHasAtMsg(boolean hasAtMsg) {
        this.atMsgFlag = hasAtMsg ? 1 : 0;
    }

    public static final int CHN_TALK_PERMISSION_ALL = 1;
    public static final int CHN_TALK_PERMISSION_FORBID = 0;
    public static final int CHN_TALK_PERMISSION_SOME = 2;
    public static final int CHN_TOPPING = 1;
    public static final int CHN_TOPPING_NOT = 0;
    public static final int CHN_TYPE_TEXT = 0;
    public static final int CHN_TYPE_VOICE = 1;
    public static final Creator<ChannelInfo> CREATOR = new ChannelInfoCreator();

    /**
     * Resets unread state after reading. A readMsgSequence of 0 keeps the previous value instead
     * of storing 0.
     */
    public void clearNewMsg(long readMsgSequence) {
        this.newMsgCount = 0;
        this.setHasAtMsg(false);
        if (readMsgSequence != 0L) {
            this.readMsgSequence = readMsgSequence;
        }

        this.atSequenceList.clear();
    }

    /**
     * Copies the list fields by content (clear plus addAll), so this object never shares list
     * instances with info.
     */
    public void copyFrom(ChannelInfo info) {
        this.channelId = info.channelId;
        this.channelType = info.channelType;
        this.channelName = info.channelName;
        this.ownerId = info.ownerId;
        this.groupId = info.groupId;
        this.password = info.password;
        this.newMsgCount = info.newMsgCount;
        this.atMsgFlag = info.atMsgFlag;
        this.guildId = info.guildId;
        this.allowedMessages = info.allowedMessages;
        this.canTalkRoleList.clear();
        this.canTalkRoleList.addAll(info.canTalkRoleList);
        this.userLimit = info.userLimit;
        this.memberCount = info.memberCount;
        this.topMemberList.clear();
        this.topMemberList.addAll(info.topMemberList);
        this.readMsgSequence = info.readMsgSequence;
        this.atSequenceList.clear();
        this.atSequenceList.addAll(info.atSequenceList);
        this.isPlay = info.isPlay;
        this.videoName = info.videoName;
        this.colorValue = info.colorValue;
        this.topping = info.topping;
        this.createTime = info.createTime;
        this.creatorName = info.creatorName;
        this.creatorIcon = info.creatorIcon;
        this.workTag = info.workTag;
        this.workTagName = info.workTagName;
        this.coverUrl = info.coverUrl;
        this.msgBrief = info.msgBrief;
        this.lastNewMsgSeq = info.lastNewMsgSeq;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            // Matches only the exact class, so a subclass instance is never equal to a
            // ChannelInfo.
            if (o != null && ChannelInfo.class == o.getClass()) {
                ChannelInfo info = (ChannelInfo)o;
                if (Objects.equals(this.channelId, info.channelId) && this.channelType == info.channelType && Objects.equals(this.channelName, info.channelName) && Objects.equals(this.ownerId, info.ownerId) && Objects.equals(this.groupId, info.groupId) && Objects.equals(this.password, info.password) && this.newMsgCount == info.newMsgCount && this.atMsgFlag == info.atMsgFlag && Objects.equals(this.guildId, info.guildId) && this.allowedMessages == info.allowedMessages && Objects.equals(this.canTalkRoleList, info.canTalkRoleList) && this.userLimit == info.userLimit && this.memberInfoEquals(info) && this.readMsgSequence == info.readMsgSequence && Objects.equals(this.atSequenceList, info.atSequenceList) && this.isPlay == info.isPlay && Objects.equals(this.videoName, info.videoName) && Objects.equals(this.colorValue, info.colorValue) && this.topping == info.topping && this.createTime == info.createTime && Objects.equals(this.creatorName, info.creatorName) && Objects.equals(this.creatorIcon, info.creatorIcon) && this.workTag == info.workTag && Objects.equals(this.workTagName, info.workTagName) && Objects.equals(this.coverUrl, info.coverUrl) && Objects.equals(this.msgBrief, info.msgBrief)) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Returns a copy. Changes to the result do not reach this channel's at-list.
     */
    public List<Long> getAtSequenceList() {
        return new ArrayList<>(this.atSequenceList);
    }

    public int getNewMsgCount() {
        return this.newMsgCount;
    }

    public boolean hasAtMsg() {
        return this.atMsgFlag > 0;
    }

    public boolean hasNewMsg() {
        return this.newMsgCount != 0;
    }

    /**
     * Hashes a subset of the fields that equals compares, which keeps equal objects on equal
     * hashes.
     */
    public int hashCode() {
        return Objects.hash(this.channelId, this.channelType, this.channelName, this.ownerId, this.groupId, this.password, this.newMsgCount, this.guildId, this.allowedMessages, this.userLimit);
    }

    public boolean isPlaying() {
        return this.isPlay != 0;
    }

    public boolean isTopping() {
        return this.topping == CHN_TOPPING;
    }

    /**
     * Any type other than CHN_TYPE_VOICE counts as non-voice.
     */
    public boolean isVoiceChannel() {
        return this.channelType == CHN_TYPE_VOICE;
    }

    public boolean memberInfoEquals(ChannelInfo other) {
        if (this.memberCount == other.memberCount && this.topMemberList.size() <= other.topMemberList.size()) {
            for(int i = 0; i < this.topMemberList.size(); ++i) {
                if (!this.topMemberList.get(i).equals(other.topMemberList.get(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Counts a message unless it repeats the last sequence seen. On the first message with no read
     * position, it sets the read mark just before it: sequence 100 sets readMsgSequence to 99.
     */
    public void onNewMsg(long msgSequence, boolean atMsg) {
        if (msgSequence != this.lastNewMsgSeq) {
            ++this.newMsgCount;
            this.lastNewMsgSeq = msgSequence;
        }

        if (this.readMsgSequence == 0L) {
            this.readMsgSequence = msgSequence - 1L;
        }

        if (atMsg) {
            this.setHasAtMsg(true);
            this.atSequenceList.add(msgSequence);
        }

    }

    public String toString() {
        return "ChannelInfo{channelId='" + this.channelId + '\'' + ", channelType=" + this.channelType + ", channelName='" + this.channelName + '\'' + ", ownerId='" + this.ownerId + '\'' + ", groupId='" + this.groupId + '\'' + ", password='" + this.password + '\'' + ", newMsgCount=" + this.newMsgCount + ", atMsgFlag=" + this.atMsgFlag + ", guildId='" + this.guildId + '\'' + ", allowedMessages=" + this.allowedMessages + ", canTalkRoleList=" + this.canTalkRoleList + ", userLimit=" + this.userLimit + ", memberCount=" + this.memberCount + ", topMemberList=" + this.topMemberList + ", readMsgSequence=" + this.readMsgSequence + ", atSequenceList=" + this.atSequenceList + ", colorValue=" + this.colorValue + ", topping=" + this.topping + ", createTime=" + this.createTime + '}';
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor field for field.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.channelId);
        parcel.writeInt(this.channelType);
        parcel.writeString(this.channelName);
        parcel.writeString(this.ownerId);
        parcel.writeString(this.groupId);
        parcel.writeString(this.password);
        parcel.writeInt(this.newMsgCount);
        parcel.writeInt(this.atMsgFlag);
        parcel.writeString(this.guildId);
        parcel.writeInt(this.allowedMessages);
        parcel.writeStringList(this.canTalkRoleList);
        parcel.writeInt(this.userLimit);
        parcel.writeInt(this.memberCount);
        parcel.writeTypedList(this.topMemberList);
        parcel.writeLong(this.readMsgSequence);
        parcel.writeList(this.atSequenceList);
        parcel.writeString(this.colorValue);
        parcel.writeInt(this.topping);
        parcel.writeLong(this.createTime);
        parcel.writeString(this.creatorName);
        parcel.writeString(this.creatorIcon);
        parcel.writeInt(this.workTag);
        parcel.writeString(this.workTagName);
        parcel.writeString(this.coverUrl);
        parcel.writeString(this.msgBrief);
    }

    protected ChannelInfo(Parcel in) {
        this.channelId = in.readString();
        this.channelType = in.readInt();
        this.channelName = in.readString();
        this.ownerId = in.readString();
        this.groupId = in.readString();
        this.password = in.readString();
        this.newMsgCount = in.readInt();
        this.atMsgFlag = in.readInt();
        this.guildId = in.readString();
        this.allowedMessages = in.readInt();
        // Unlike the field defaults, these create calls can leave the lists null if null was
        // written.
        this.canTalkRoleList = in.createStringArrayList();
        this.userLimit = in.readInt();
        this.memberCount = in.readInt();
        this.topMemberList = in.createTypedArrayList(TopMemberInfo.CREATOR);
        this.readMsgSequence = in.readLong();
        // readList appends, so the target list is created first.
        this.atSequenceList = new ArrayList();
        in.readList(this.atSequenceList, Long.class.getClassLoader());
        this.colorValue = in.readString();
        this.topping = in.readInt();
        this.createTime = in.readLong();
        this.creatorName = in.readString();
        this.creatorIcon = in.readString();
        this.workTag = in.readInt();
        this.workTagName = in.readString();
        this.coverUrl = in.readString();
        this.msgBrief = in.readString();
    }
}
