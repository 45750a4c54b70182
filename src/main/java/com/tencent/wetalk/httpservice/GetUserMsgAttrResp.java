/*
 * Holds a user's message-permission settings, read by Gson from two int keys. Both fields start at
 * 1, so a reply that leaves out a key still reports 1 for it.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;

@Keep
public final class GetUserMsgAttrResp extends BaseResp {
    /**
     * Starts at 1 because Gson builds this class through its no-argument constructor and
     * overwrites only the keys present. A reply without this key therefore yields 1, not 0.
     */
    @SerializedName("allow_msg_from_follow")
    private int allowMsgFromFollow = 1;

    @SerializedName("allow_msg_from_stranger")
    private int allowMsgFromStranger = 1;

    public final int getAllowMsgFromFollow() {
        return allowMsgFromFollow;
    }

    public final int getAllowMsgFromStranger() {
        return allowMsgFromStranger;
    }

    public final void setAllowMsgFromFollow(int allowMsgFromFollow) {
        this.allowMsgFromFollow = allowMsgFromFollow;
    }

    public final void setAllowMsgFromStranger(int allowMsgFromStranger) {
        this.allowMsgFromStranger = allowMsgFromStranger;
    }
}
