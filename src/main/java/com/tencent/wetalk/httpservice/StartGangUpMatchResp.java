/*
 * Holds the reply to starting a gang-up match: a guild object, an int game mode and seven strings
 * covering the channel, links, the owner, the map and the mode name. Gson fills these by key.
 * Every string starts as "" and its setter rejects null, so the string getters return "" rather
 * than null when a key is absent. The guild info has no default and may be null.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class StartGangUpMatchResp extends BaseResp {
    /**
     * The only reference field here with no default; callers must handle null.
     */
    @SerializedName("guild_info")
    private GuildInfo guildInfo;

    /**
     * A missing key leaves 0; this class gives no meaning to any value.
     */
    @SerializedName("game_mode")
    private int gameMode;

    /**
     * Each string field below starts as "" for the same reason, because Gson overwrites only keys
     * present in the reply.
     */
    @SerializedName("channel_id")
    private String channelId = "";

    @SerializedName("redirect_url")
    private String redirectUrl = "";

    @SerializedName("download_url")
    private String downloadUrl = "";

    @SerializedName("owner_name")
    private String gameOwnerName = "";

    @SerializedName("map_name")
    private String mapName = "";

    @SerializedName("map_icon")
    private String mapIcon = "";

    @SerializedName("game_mode_name")
    private String gameModeName = "";

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final int getGameMode() {
        return this.gameMode;
    }

    public final String getGameModeName() {
        return this.gameModeName;
    }

    public final String getGameOwnerName() {
        return this.gameOwnerName;
    }

    public final GuildInfo getGuildInfo() {
        return this.guildInfo;
    }

    public final String getMapIcon() {
        return this.mapIcon;
    }

    public final String getMapName() {
        return this.mapName;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final void setChannelId(String channelId) {
        // Every string setter in this class throws on null, keeping that field's non-null rule.
        Intrinsics.checkParameterIsNotNull(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final void setDownloadUrl(String downloadUrl) {
        Intrinsics.checkParameterIsNotNull(downloadUrl, "<set-?>");
        this.downloadUrl = downloadUrl;
    }

    /**
     * Stored unchecked, since this class sets no range for the mode.
     */
    public final void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public final void setGameModeName(String gameModeName) {
        Intrinsics.checkParameterIsNotNull(gameModeName, "<set-?>");
        this.gameModeName = gameModeName;
    }

    public final void setGameOwnerName(String gameOwnerName) {
        Intrinsics.checkParameterIsNotNull(gameOwnerName, "<set-?>");
        this.gameOwnerName = gameOwnerName;
    }

    /**
     * Accepts null, matching the missing default on guildInfo.
     */
    public final void setGuildInfo(GuildInfo guildInfo) {
        this.guildInfo = guildInfo;
    }

    public final void setMapIcon(String mapIcon) {
        Intrinsics.checkParameterIsNotNull(mapIcon, "<set-?>");
        this.mapIcon = mapIcon;
    }

    public final void setMapName(String mapName) {
        Intrinsics.checkParameterIsNotNull(mapName, "<set-?>");
        this.mapName = mapName;
    }

    public final void setRedirectUrl(String redirectUrl) {
        Intrinsics.checkParameterIsNotNull(redirectUrl, "<set-?>");
        this.redirectUrl = redirectUrl;
    }
}
