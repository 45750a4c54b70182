/*
 * Gson model of one named configuration item and the list of option strings that belong to it.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class GameCfgDetail {
    @SerializedName("type_list")
    private List<String> cfgOptionList;
    @SerializedName("info_name")
    private String cfgName = "";

    public final String getCfgName() {
        return this.cfgName;
    }

    public final List<String> getCfgOptionList() {
        return this.cfgOptionList;
    }

    public final void setCfgName(String cfgName) {
        Intrinsics.checkParameterIsNotNull(cfgName, "<set-?>");
        this.cfgName = cfgName;
    }

    public final void setCfgOptionList(List<String> cfgOptionList) {
        this.cfgOptionList = cfgOptionList;
    }
}
