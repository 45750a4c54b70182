/*
 * Extends BaseResp with the info map, which holds one RoleMemberInfo per key; the map stays null
 * when the response has no info key, so callers need to check for it.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RoleMemberResp extends BaseResp {

    /**
     * key值为角色 id，value 为对应的角色数据
     */
    @SerializedName("info")
    private Map<String, RoleMemberInfo> roleMemberMap;

    public final Map<String, RoleMemberInfo> getRoleMemberMap() {
        return roleMemberMap;
    }

    public final void setRoleMemberMap(Map<String, RoleMemberInfo> map) {
        this.roleMemberMap = map;
    }
}
