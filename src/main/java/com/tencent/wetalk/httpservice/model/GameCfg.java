/*
 * Gson wrapper around a list of game configuration entries.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GameCfg {
    /**
     * Gson fills this from either game_info_list or game_info. If neither key appears, the list
     * stays null.
     */
    @SerializedName(
            value = "game_info_list",
            alternate = {"game_info"}
    )
    private List<GameCfgDetail> cfgList;

    public final List<GameCfgDetail> getCfgList() {
        return this.cfgList;
    }

    public final void setCfgList(List<GameCfgDetail> cfgList) {
        this.cfgList = cfgList;
    }
}
