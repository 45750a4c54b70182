/*
 * Holds one int read from forbid_send_msg_state, which is 0 when the key is missing.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class UserForbidState {
    @SerializedName("forbid_send_msg_state")
    private int forbidState;

    public final int getForbidState() {
        return forbidState;
    }

    public final void setForbidState(int forbidState) {
        this.forbidState = forbidState;
    }
}
