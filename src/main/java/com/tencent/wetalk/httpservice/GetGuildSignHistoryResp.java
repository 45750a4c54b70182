/*
 * One page of check-in records read from info_list, with has_more and next_time_line for
 * requesting the following page.
 */
package com.tencent.wetalk.httpservice;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.chat.checkin.CheckInRecord;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetGuildSignHistoryResp extends BaseResp {
    /**
     * Primitive ints read as 0 when the key is absent, so a missing has_more looks the same as a 0
     * sent by the server.
     */
    @SerializedName("has_more")
    private int hasMore;
    @SerializedName("info_list")
    private List<CheckInRecord> infoList;
    @SerializedName("next_time_line")
    private int nextTimeLine;

    public final int getNextTimeLine() {
        return this.nextTimeLine;
    }

    public final List<CheckInRecord> getInfoList() {
        return this.infoList;
    }

    public final int getHasMore() {
        return this.hasMore;
    }
}
