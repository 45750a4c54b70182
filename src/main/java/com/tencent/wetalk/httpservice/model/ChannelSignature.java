/*
 * Gson model pairing a signature with a user id, read from the keys signature and user_id. Both
 * fields may be null and are set without checks.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ChannelSignature {
    private String signature;
    @SerializedName("user_id")
    private String userId;

    public final String getSignature() {
        return this.signature;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }
}
