/*
 * Chat message payload for a gang-up invite, filled by Gson from JSON whose snake_case keys map to
 * fields through SerializedName, while icon and title use their own names. @Keep stops code
 * shrinking from renaming or stripping the fields Gson needs. getStatus derives its value from the
 * stored status and the player counts.
 */
package com.tencent.wetalk.main.chat.gangup;

import android.support.annotation.Keep;

import com.tencent.wetalk.main.chat.MessagePayload;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GangUpMessagePayload extends MessagePayload {
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("cur_player_count")
    private int curPlayerCount;
    @SerializedName("game_mode_name")
    private String gameMode;
    private String icon;
    @SerializedName("max_player_count")
    private int maxPlayerCount;
    @SerializedName("owner_name")
    private String ownerName;
    @SerializedName("redirect_url")
    private String redirectUrl;
    @SerializedName("status")
    private Integer statusValue;
    private String title;

    public final int getCurPlayerCount() {
        return this.curPlayerCount;
    }

    public final void setCurPlayerCount(int curPlayerCount) {
        this.curPlayerCount = curPlayerCount;
    }

    public final int getMaxPlayerCount() {
        return this.maxPlayerCount;
    }

    public final void setMaxPlayerCount(int maxPlayerCount) {
        this.maxPlayerCount = maxPlayerCount;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final String getGameMode() {
        return this.gameMode;
    }

    public final void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final String getOwnerName() {
        return this.ownerName;
    }

    public final void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * A stored status of 2 wins; otherwise the result is 1 once curPlayerCount reaches
     * maxPlayerCount, else 0. For example, status null with 5 of 5 players gives 1, 3 of 5 gives
     * 0, and status 2 with 3 of 5 gives 2. Missing counts default to 0, so 0 of 0 gives 1.
     */
    public final int getStatus() {
        Integer statusValue = this.statusValue;
        if (statusValue == null || statusValue.intValue() != 2) {
            return this.curPlayerCount >= this.maxPlayerCount ? 1 : 0;
        }
        return 2;
    }

    /**
     * Any value is stored, but getStatus honors only 2, so setStatus(1) with free slots still
     * reads as 0.
     */
    public final void setStatus(int status) {
        this.statusValue = Integer.valueOf(status);
    }
}
