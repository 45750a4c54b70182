/*
 * Response model holding the allowed_messages int and the msg_role_id_list string list.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetChnTalkPermissionResp extends BaseResp {

    @SerializedName("allowed_messages")
    private int talkPermission;

    /**
     * 获取频道的发言权限。
     */
    public final int getTalkPermission() {
        return this.talkPermission;
    }

    public final void setTalkPermission(int value) {
        this.talkPermission = value;
    }

    /**
     * Null when the key is absent; no empty list is supplied.
     */
    @SerializedName("msg_role_id_list")
    private List<String> canTalkRoleList;

    /**
     * 获取可以说话的role_id。
     */
    public final List<String> getCanTalkRoleList() {
        return this.canTalkRoleList;
    }

    public final void setCanTalkRoleList(List<String> id) {
        this.canTalkRoleList = id;
    }

    /**
     * Gson uses this no-argument constructor, so a missing allowed_messages key leaves
     * talkPermission at 1 rather than 0.
     */
    public GetChnTalkPermissionResp() {this.talkPermission = 1;}
}
