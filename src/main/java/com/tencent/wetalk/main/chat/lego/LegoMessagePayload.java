/*
 * Holds the fields of a card-style chat message that Gson fills from JSON, with two keys remapped
 * through SerializedName. LegoMsgViewHolder reads the fields through the getters, and jumpUrl
 * turns the mid field into a detail-page address on the WE_TALK server.
 */
package com.tencent.wetalk.main.chat.lego;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.RetrofitManager;
import com.tencent.wetalk.main.chat.MessagePayload;

import com.google.gson.annotations.SerializedName;

@Keep
public final class LegoMessagePayload extends MessagePayload {

    private String down;
    private String head;
    private String mid;
    private String nick;
    private String pic;

    @SerializedName("scoretitle")
    private String scoreTitle;
    @SerializedName("tagname")
    private String tagName;
    private String title;

    public final String getDown() {
        return down;
    }

    public final String getHead() {
        return head;
    }

    public final String getMid() {
        return mid;
    }

    public final String getNick() {
        return nick;
    }

    public final String getPic() {
        return pic;
    }

    public final String getScoreTitle() {
        return scoreTitle;
    }

    public final String getTagName() {
        return tagName;
    }

    public final String getTitle() {
        return title;
    }

    /**
     * Builds the address from the WE_TALK Retrofit base URL, then "/mod_h5.html#/detail/", then
     * mid. For example, mid "42" gives the base URL followed by "/mod_h5.html#/detail/42". Returns
     * null when mid is null, so callers must check before opening it.
     */
    public final String jumpUrl() {
        String mid = this.mid;
        if (mid != null) {
            return RetrofitManager.instance.getRetrofit(RetrofitManager.ServerType.WE_TALK).baseUrl() + "/mod_h5.html#/detail/" + mid;
        }
        else {
            return null;
        }
    }
}
