/*
 * Maps a user id to its online flag as Gson reads it, and turns the flag into a boolean.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class UserOnlineInfo {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("online_flag")
    private int onlineFlag;

    public final int getOnlineFlag() {
        return onlineFlag;
    }

    public final String getUserId() {
        return userId;
    }

    /**
     * Only a flag of 1 counts as online; 0, which is also the value when online_flag is missing,
     * and any other value give false.
     */
    public final boolean isOnline() {
        return onlineFlag == 1;
    }

    public final void setOnlineFlag(int onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

}
