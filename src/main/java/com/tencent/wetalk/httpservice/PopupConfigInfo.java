/*
 * Holds a popup's picture and redirect strings, bound by Gson. Both start as empty strings, and
 * the setters reject null. Getters therefore return "" rather than null when the reply omits a
 * key.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PopupConfigInfo {
    /**
     * Defaults to "" because Gson only overwrites keys that are present.
     */
    @SerializedName("pic_url")
    private String picUrl = "";

    @SerializedName("redirect_url")
    private String redirectUrl = "";

    public final String getPicUrl() {
        return this.picUrl;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final void setPicUrl(String picUrl) {
        // Throws on null, which keeps the getter's non-null result reliable.
        Intrinsics.checkParameterIsNotNull(picUrl, "<set-?>");
        this.picUrl = picUrl;
    }

    public final void setRedirectUrl(String redirectUrl) {
        Intrinsics.checkParameterIsNotNull(redirectUrl, "<set-?>");
        this.redirectUrl = redirectUrl;
    }
}
