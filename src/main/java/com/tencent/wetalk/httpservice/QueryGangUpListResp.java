/*
 * Extends the generic list response with two extra fields: a background picture URL and a
 * start-game flag. Gson binds both. The URL starts as "" and its setter rejects null.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.PersonalChannelInfo;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class QueryGangUpListResp extends ListDataResponse<PersonalChannelInfo> {

    /**
     * Initialized to "" so a missing key gives an empty string, not null.
     */
    @SerializedName("background_url")
    private String gamePicUrl = "";

    /**
     * Mapped from has_real_kaihei; a missing key reads as false.
     */
    @SerializedName("has_real_kaihei")
    private boolean showStartGame;

    public final String getGamePicUrl() {
        return gamePicUrl;
    }

    public final boolean getShowStartGame() {
        return showStartGame;
    }

    public final void setGamePicUrl(String gamePicUrl) {
        // Throws on null, keeping gamePicUrl non-null.
        Intrinsics.checkParameterIsNotNull(gamePicUrl, "<set-?>");
        this.gamePicUrl = gamePicUrl;
    }

    public final void setShowStartGame(boolean showStartGame) {
        this.showStartGame = showStartGame;
    }
}
