/*
 * Describes a user's personal voice channel; Gson fills it from a response extending BaseResp, and
 * it travels between components as a Parcelable. ChannelInfoObserver reads its name, voice limit
 * and game info, VoicePersonalFragment receives it under channel_info, and VoicePersonalUtilsKt
 * derives the channel id from it. writeToParcel and the Parcel constructor must list the ten
 * fields in the same order; writeToParcel does not call super, so nothing from BaseResp is
 * written.
 */
package com.tencent.wetalk.main.voice.personal;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wetalk.core.httpservice.BaseResp;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserVoiceChannelInfo extends BaseResp implements Parcelable {
    public static final Creator CREATOR = new Creator((DefaultConstructorMarker)null);
    @SerializedName("user_channel_name")
    private String channelName = "";
    @SerializedName("user_channel_mode")
    private int channelMode = 1;
    /**
     * userId and showId have getters but no setters, so only Gson or the Parcel constructor change
     * them.
     */
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("show_id")
    private long showId;
    @SerializedName("user_channel_icon")
    private String channelIcon = "";
    @SerializedName("user_channel_limit")
    private int channelLimit = 20;
    @SerializedName("user_channel_voice_limit")
    private int channelVoiceLimit = 20;
    @SerializedName("user_channel_type")
    private int channelType;
    /**
     * Written with writeParcelable, which records the class name so readParcelable can rebuild it;
     * a null value reads back as null.
     */
    @SerializedName("game_info")
    private UserVoiceGameInfo gameInfo;
    /**
     * Written as a typed list; a null list reads back as null.
     */
    @SerializedName("game_info_list")
    private List<UserVoiceGameInfo> gameInfoList;

    public UserVoiceChannelInfo() {
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final void setChannelName(String channelName) {
        Intrinsics.checkParameterIsNotNull(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final int getChannelMode() {
        return this.channelMode;
    }

    public final void setChannelMode(int channelMode) {
        this.channelMode = channelMode;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final long getShowId() {
        return this.showId;
    }

    public final String getChannelIcon() {
        return this.channelIcon;
    }

    public final void setChannelIcon(String channelIcon) {
        Intrinsics.checkParameterIsNotNull(channelIcon, "<set-?>");
        this.channelIcon = channelIcon;
    }

    public final int getChannelLimit() {
        return this.channelLimit;
    }

    public final void setChannelLimit(int channelLimit) {
        this.channelLimit = channelLimit;
    }

    public final int getChannelVoiceLimit() {
        return this.channelVoiceLimit;
    }

    public final void setChannelVoiceLimit(int channelVoiceLimit) {
        this.channelVoiceLimit = channelVoiceLimit;
    }

    public final int getChannelType() {
        return this.channelType;
    }

    public final void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public final UserVoiceGameInfo getGameInfo() {
        return this.gameInfo;
    }

    public final void setGameInfo(UserVoiceGameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public final List<UserVoiceGameInfo> getGameInfoList() {
        return this.gameInfoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.channelName);
        parcel.writeInt(this.channelMode);
        parcel.writeString(this.userId);
        parcel.writeLong(this.showId);
        parcel.writeString(this.channelIcon);
        parcel.writeInt(this.channelLimit);
        parcel.writeInt(this.channelVoiceLimit);
        parcel.writeInt(this.channelType);
        // flags is passed on so the nested object is written with the same flags as this one.
        parcel.writeParcelable((Parcelable)this.gameInfo, flags);
        parcel.writeTypedList(this.gameInfoList);
    }

    public UserVoiceChannelInfo(Parcel parcel) {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // Each string read is checked, so a null string in the parcel fails here rather than
        // breaking the non-null fields.
        String name = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(name, "parcel.readString()");
        this.channelName = name;
        this.channelMode = parcel.readInt();
        String user = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(user, "parcel.readString()");
        this.userId = user;
        this.showId = parcel.readLong();
        String icon = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(icon, "parcel.readString()");
        this.channelIcon = icon;
        this.channelLimit = parcel.readInt();
        this.channelVoiceLimit = parcel.readInt();
        this.channelType = parcel.readInt();
        // The class loader of UserVoiceGameInfo lets readParcelable find that type's CREATOR.
        this.gameInfo = (UserVoiceGameInfo)parcel.readParcelable(UserVoiceGameInfo.class.getClassLoader());
        this.gameInfoList = parcel.createTypedArrayList(UserVoiceGameInfo.CREATOR);
    }

    public static final class Creator implements android.os.Parcelable.Creator<UserVoiceChannelInfo> {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public UserVoiceChannelInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new UserVoiceChannelInfo(parcel);
        }

        @Override
        public UserVoiceChannelInfo[] newArray(int size) {
            return new UserVoiceChannelInfo[size];
        }
    }
}
