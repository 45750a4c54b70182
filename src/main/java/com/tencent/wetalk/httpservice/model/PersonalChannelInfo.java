/*
 * Holds one personal channel entry as Gson fills it from a server response: the game and channel
 * names, member counts split by gender, the user limit and the owner's details. Most fields are
 * plain getter and setter pairs. The game configuration is instead kept as a raw JSON string and
 * parsed on demand by getGameCfg. The integer gender and kol flags become booleans by comparing
 * them with 1.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;

@Keep
public final class PersonalChannelInfo {

    @SerializedName("game_id")
    private String gameId;

    @SerializedName("game_name")
    private String gameName;

    @SerializedName("channel_name")
    private String channelName;

    /**
     * Defaults to "0", which Gson leaves in place when show_id is absent because the class has a
     * no-arg constructor; setShowId throws on null.
     */
    @SerializedName("show_id")
    private String showId = "0";

    /**
     * 用户自定义游戏配置
     */
    @SerializedName("user_game_cfg")
    private String userGameCfg;

    private GameCfg gameCfg;

    @SerializedName("cur_member_count")
    private int onlineCnt;

    @SerializedName("cur_male_count")
    private int maleCnt;

    @SerializedName("cur_female_count")
    private int femaleCnt;

    @SerializedName("user_channel_limit")
    private int userLimit;

    /**
     * 用户相关信息
     */
    @SerializedName("user_icon")
    private String headIcon;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("gender")
    private int gender;
    @SerializedName("is_kol")
    private int kolValue;

    public PersonalChannelInfo() {
    }

    public final String getChannelName() {
        return channelName;
    }

    public final int getFemaleCnt() {
        return femaleCnt;
    }

    public final GameCfg getGameCfg() {
        // Parses userGameCfg with a new Gson on every call, so each call returns a fresh GameCfg;
        // a null string gives null, and malformed JSON makes Gson throw instead of returning null.
        if (userGameCfg != null) {
            return new Gson().fromJson(userGameCfg, GameCfg.class);
        }
        return null;
    }

    public final String getGameId() {
        return gameId;
    }

    public final String getGameName() {
        return gameName;
    }

    public final String getHeadIcon() {
        return headIcon;
    }

    public final int getMaleCnt() {
        return maleCnt;
    }

    public final int getOnlineCnt() {
        return onlineCnt;
    }

    public final String getShowId() {
        return showId;
    }

    public final String getUserId() {
        return userId;
    }

    public final int getUserLimit() {
        return userLimit;
    }

    public final boolean isFemale() {
        // Only gender 1 counts as female; 0, 2 or any other value gives false.
        return gender == 1;
    }

    public final boolean isKol() {
        // A kolValue of 1 gives true; every other value, including the default 0, gives false.
        return kolValue == 1;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final void setFemaleCnt(int femaleCnt) {
        this.femaleCnt = femaleCnt;
    }

    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public final void setMaleCnt(int maleCnt) {
        this.maleCnt = maleCnt;
    }

    public final void setOnlineCnt(int onlineCnt) {
        this.onlineCnt = onlineCnt;
    }

    public final void setShowId(String showId) {
        Intrinsics.checkParameterIsNotNull(showId, "<set-?>");
        this.showId = showId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

}
