/*
 * Pairs a game id with a user's list of per-game settings and passes both between Android
 * components as a Parcelable. writeToParcel writes the int and then the typed list. The Parcel
 * constructor reads them back in that same order. GameVoiceCreator is the CREATOR that calls this
 * constructor whenever Android unparcels an instance.
 */
package com.tencent.wetalk.httpservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wetalk.main.voice.personal.UserChnGameCfg;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class GameVoiceInfo implements Parcelable {
    /**
     * Built once in the static initializer through the public constructor that takes a
     * DefaultConstructorMarker.
     */
    public static final GameVoiceInfo.GameVoiceCreator CREATOR = new GameVoiceInfo.GameVoiceCreator((DefaultConstructorMarker)null);
    @SerializedName("game_id")
    private int gameId;
    @SerializedName("user_game_cfg")
    private List<UserChnGameCfg> userGameCfgList;

    /**
     * createTypedArrayList returns null when a null list was written, so userGameCfgList may be
     * null after a round trip.
     */
    public GameVoiceInfo(Parcel parcel) {
        this();
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        this.gameId = parcel.readInt();
        this.userGameCfgList = parcel.createTypedArrayList(UserChnGameCfg.CREATOR);
    }

    public GameVoiceInfo() {
    }

    public final void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public final int getGameId() {
        return this.gameId;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeInt(this.gameId);
        // Accepts a null list and writes a marker that createTypedArrayList turns back into null.
        parcel.writeTypedList(this.userGameCfgList);
    }

    public final List<UserChnGameCfg> getUserGameCfgList() {
        return this.userGameCfgList;
    }

    public final void setUserGameCfgList(List<UserChnGameCfg> userGameCfgList) {
        this.userGameCfgList = userGameCfgList;
    }

    public static final class GameVoiceCreator implements Creator<GameVoiceInfo> {
        private GameVoiceCreator() {
        }

        public GameVoiceCreator(DefaultConstructorMarker marker) {
            this();
        }

        public GameVoiceInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            return new GameVoiceInfo(parcel);
        }

        /**
         * Used by Parcel when unparceling arrays; it allocates slots that are all null.
         */
        public GameVoiceInfo[] newArray(int size) {
            return new GameVoiceInfo[size];
        }
    }
}
