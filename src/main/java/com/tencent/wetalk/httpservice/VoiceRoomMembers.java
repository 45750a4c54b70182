/*
 * Voice room member list response: a session id from session_id and a list of VoiceRoomMember
 * entries from uuid_list.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class VoiceRoomMembers extends BaseResp {
    @SerializedName("session_id")
    private String sessionId;
    /**
     * The key is uuid_list, but each element is a full VoiceRoomMember rather than just a uuid.
     * The list is null when the key is absent.
     */
    @SerializedName("uuid_list")
    private List<VoiceRoomMember> uuidList;

    public final String getSessionId() {
        return sessionId;
    }

    public final List<VoiceRoomMember> getUuidList() {
        return uuidList;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * The list is stored as passed, with no copy, so the caller and this object share it.
     */
    public final void setUuidList(List<VoiceRoomMember> uuidList) {
        this.uuidList = uuidList;
    }
}
