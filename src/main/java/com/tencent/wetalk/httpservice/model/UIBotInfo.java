/*
 * Holds what Gson reads for a UI bot: a hash, an init parameter string, a UI type, a URL and a
 * version number. hash and url start as empty strings and their setters throw on null, so setting
 * them never stores null. initParam has no default and may be null.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class UIBotInfo {

    @SerializedName("hash")
    private String hash = "";

    @SerializedName("param")
    private String initParam;

    /**
     * uiType and version keep their default of 0 when their keys are missing from the JSON.
     */
    @SerializedName("ui_type")
    private int uiType;

    @SerializedName("url")
    private String url = "";

    @SerializedName("version")
    private int version;

    public final String getHash() {
        return this.hash;
    }

    public final String getInitParam() {
        return this.initParam;
    }

    public final int getUiType() {
        return this.uiType;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setHash(String hash) {
        Intrinsics.checkParameterIsNotNull(hash, "<set-?>");
        this.hash = hash;
    }

    public final void setInitParam(String initParam) {
        this.initParam = initParam;
    }

    public final void setUiType(int uiType) {
        this.uiType = uiType;
    }

    public final void setUrl(String url) {
        Intrinsics.checkParameterIsNotNull(url, "<set-?>");
        this.url = url;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

}
