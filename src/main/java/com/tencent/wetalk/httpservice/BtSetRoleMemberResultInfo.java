/*
 * Nested Gson model that holds the can_not_manage array as a list of strings; the field has no
 * default, so it is null when the key is missing.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class BtSetRoleMemberResultInfo {

    @SerializedName("can_not_manage")
    private List<String> cannotManageList;

    /**
     * 获取不可管理成员名单。
     */
    public final List<String> getCannotManageList() {
        return this.cannotManageList;
    }

    public final void setCannotManageList(List<String> cannotManage) {
        this.cannotManageList = cannotManage;
    }
}
