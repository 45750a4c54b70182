/*
 * Wraps a single popup config object read from the info key; it is null when that key is absent.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;

@Keep
public final class PopupConfigResp extends BaseResp {
    @SerializedName("info")
    private PopupConfigInfo info;

    public final PopupConfigInfo getInfo() {
        return this.info;
    }

    public final void setInfo(PopupConfigInfo info) {
        this.info = info;
    }
}
