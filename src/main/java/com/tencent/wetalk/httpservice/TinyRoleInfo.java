/*
 * Holds a single role_id string read by Gson; it is null when the key is absent.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class TinyRoleInfo {

    @SerializedName("role_id")
    private String roleId;

    public final String getRoleId() {
        return roleId;
    }

    public final void setRoleId(String roleId) {
        this.roleId = roleId;
    }
}
