/*
 * Holds the server's answer about new moment messages. Gson fills the three fields from the JSON
 * keys named in their annotations, and callers read them back through the getters. Any key missing
 * from the reply leaves its number at zero and the info reference null.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.minepage.moment.MomentMsgInfo;

@Keep
public final class GetMomentNewMsgResp extends BaseResp {
    @SerializedName("got_stamp")
    private long gotStamp;

    @SerializedName("info")
    private MomentMsgInfo momentMsgInfo;

    /**
     * A plain int, so an absent key reads as 0, never null.
     */
    @SerializedName("new_count")
    private int newMsgCount;

    public final long getGotStamp() {
        return gotStamp;
    }

    public final MomentMsgInfo getMomentMsgInfo() {
        return momentMsgInfo;
    }

    public final int getNewMsgCount() {
        return newMsgCount;
    }

    public final void setGotStamp(long gotStamp) {
        this.gotStamp = gotStamp;
    }

    public final void setMomentMsgInfo(MomentMsgInfo momentMsgInfo) {
        this.momentMsgInfo = momentMsgInfo;
    }

    public final void setNewMsgCount(int newMsgCount) {
        this.newMsgCount = newMsgCount;
    }
}
