/*
 * Pairs a role with the array of members who hold it, as Gson maps them from role_info and
 * member_list; the getters and setters pass the array reference through unchanged.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class RoleMemberInfo {

    @SerializedName("role_info")
    private RoleInfo roleInfo;

    @SerializedName("member_list")
    private MemberInfo[] memberList;

    public final MemberInfo[] getMemberList() {
        return memberList;
    }

    public final RoleInfo getRoleInfo() {
        return roleInfo;
    }

    public final void setMemberList(MemberInfo[] arr) {
        this.memberList = arr;
    }

    public final void setRoleInfo(RoleInfo roleInfo) {
        this.roleInfo = roleInfo;
    }

}
