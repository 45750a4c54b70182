/*
 * Holds the read status of one-to-one sessions: a user id string and an unread_msg int, both bound
 * by Gson.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;

@Keep
public final class Query1v1SessionReadStatusResp extends BaseResp {
   @SerializedName("user_id")
    private String user_id;

   /**
    * A missing key leaves this at 0, which reads the same as a reply with no unread messages.
    */
   @SerializedName("unread_msg")
    private int unread_msg;


    public final String getUser_id() {
        return user_id;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public final int getUnread_msg() {
        return unread_msg;
    }

    public final void setUnread_msg(int unread_msg) {
        this.unread_msg = unread_msg;
    }
}
