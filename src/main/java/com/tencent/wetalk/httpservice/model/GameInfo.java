/*
 * Gson model of a game: a numeric id, a name and a list of configuration items.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class GameInfo {
    @SerializedName("game_cfg")
    private List<GameCfgDetail> gameCfgList;
    @SerializedName("game_id")
    private int gameId;
    @SerializedName("game_name")
    private String gameName = "";

    public final int getGameId() {
        return this.gameId;
    }

    public final String getGameName() {
        return this.gameName;
    }

    public final void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public final void setGameName(String gameName) {
        Intrinsics.checkParameterIsNotNull(gameName, "<set-?>");
        this.gameName = gameName;
    }
}
