/*
 * Describes one game for a voice channel: id, name, two lists of UserChnGameCfg and a link, mapped
 * by Gson and carried as a Parcelable. Only userGameCfg has a setter; the other fields change
 * through Gson or the Parcel constructor. Parcel order is id, name, userGameCfg, gameCfg, link,
 * and the constructor reads them back in that order.
 */
package com.tencent.wetalk.main.voice.personal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class UserVoiceGameInfo implements Parcelable {
    public static final Creator CREATOR = new Creator((DefaultConstructorMarker)null);
    @SerializedName("game_id")
    private int gameId;
    @SerializedName("game_name")
    private String gameName = "";
    /**
     * Both config lists may be null; writeTypedList and createTypedArrayList carry null through as
     * null.
     */
    @SerializedName("user_game_cfg")
    private List<UserChnGameCfg> userGameCfg;
    @SerializedName("game_cfg")
    private List<UserChnGameCfg> gameCfg;
    @SerializedName("game_link_url")
    private String gameLinkUrl = "";

    public UserVoiceGameInfo() {
    }

    public final int getGameId() {
        return this.gameId;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final List<UserChnGameCfg> getUserGameCfg() {
        return this.userGameCfg;
    }

    public final void setUserGameCfg(List<UserChnGameCfg> userGameCfg) {
        this.userGameCfg = userGameCfg;
    }

    public final List<UserChnGameCfg> getGameCfg() {
        return this.gameCfg;
    }

    public final String getGameLinkUrl() {
        return this.gameLinkUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.gameId);
        parcel.writeString(this.gameName);
        // The two list writes must stay in the same order as the two reads in the Parcel
        // constructor.
        parcel.writeTypedList(this.userGameCfg);
        parcel.writeTypedList(this.gameCfg);
        parcel.writeString(this.gameLinkUrl);
    }

    public UserVoiceGameInfo(Parcel parcel) {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        this.gameId = parcel.readInt();
        String name = parcel.readString();
        Intrinsics.checkExpressionValueIsNotNull(name, "parcel.readString()");
        this.gameName = name;
        // Both lists share one type, so swapping these two reads would swap the data without any
        // error.
        this.userGameCfg = parcel.createTypedArrayList(UserChnGameCfg.CREATOR);
        this.gameCfg = parcel.createTypedArrayList(UserChnGameCfg.CREATOR);
        String linkUrl = parcel.readString();
        // A null link string in the parcel throws here instead of being stored.
        Intrinsics.checkExpressionValueIsNotNull(linkUrl, "parcel.readString()");
        this.gameLinkUrl = linkUrl;
    }

    public static final class Creator implements android.os.Parcelable.Creator<UserVoiceGameInfo> {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public UserVoiceGameInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new UserVoiceGameInfo(parcel);
        }

        @Override
        public UserVoiceGameInfo[] newArray(int size) {
            return new UserVoiceGameInfo[size];
        }
    }
}
