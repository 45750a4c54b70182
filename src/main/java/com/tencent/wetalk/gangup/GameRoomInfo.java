/*
 * Holds one game room's state as Gson reads it from JSON, with each field bound to its snake_case
 * key through @SerializedName; no setters are declared.
 */
package com.tencent.wetalk.gangup;

import com.google.gson.annotations.SerializedName;

public final class GameRoomInfo {
    /**
     * A key absent from the JSON leaves its String field null and its int field 0.
     */
    @SerializedName("channel_id")
    private String channelId;
    @SerializedName("cur_player_count")
    private int curPlayerCount;
    @SerializedName("map_icon")
    private String mapIcon;
    @SerializedName("max_player_count")
    private int maxPlayerCount;
    @SerializedName("redirect_url")
    private String redirectUrl;
    @SerializedName("status")
    private int status;

    public final String getChannelId() {
        return channelId;
    }

    public final int getCurPlayerCount() {
        return curPlayerCount;
    }

    public final String getMapIcon() {
        return mapIcon;
    }

    public final int getMaxPlayerCount() {
        return maxPlayerCount;
    }

    public final String getRedirectUrl() {
        return redirectUrl;
    }

    public final int getStatus() {
        return status;
    }
}
