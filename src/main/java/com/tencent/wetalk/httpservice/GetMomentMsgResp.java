/*
 * Response model for a page of moment messages. It holds the message list, current_time,
 * next_start_time and a has_more flag.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.minepage.moment.MomentMsgInfo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class GetMomentMsgResp extends BaseResp {

    /**
     * @serializedName current_time
     */
    @SerializedName("current_time")
    private Long currentTime;

    /**
     * Null when current_time is missing, because the field is a boxed Long.
     */
    public final Long getCurrentTime() {
        return currentTime;
    }

    public final void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    /**
     * @serializedName info_list
     */
    @SerializedName("info_list")
    private List<MomentMsgInfo> msgList;

    /**
     * Null when info_list is absent; no empty list is supplied.
     */
    public final List<MomentMsgInfo> getMsgList() {
        return msgList;
    }

    public final void setMsgList(List<MomentMsgInfo> msgList) {
        this.msgList = msgList;
    }

    /**
     * @serializedName next_start_time
     */
    @SerializedName("next_start_time")
    private Long nextStartTime;

    /**
     * Boxed like current_time, so an absent next_start_time stays null.
     */
    public final Long getNextStartTime() {
        return nextStartTime;
    }

    public final void setNextStartTime(Long nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

    /**
     * @serializedName has_more
     */
    @SerializedName("has_more")
    private int hasMore;

    /**
     * has_more is a primitive int, so a missing key reads 0 and this returns false; only the value
     * 1 returns true.
     */
    public final boolean hasMore() {
        return hasMore == 1;
    }
}
