/*
 * Gson model holding one token, read from the JSON key cookiepwd, with a plain getter and setter
 * that accept null.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ChannelAuthToken {
    @SerializedName("cookiepwd")
    private String token;

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
