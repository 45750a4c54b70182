/*
 * Holds a gang-up match reply carrying one show_id number, which is 0 when the key is absent.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.tencent.wetalk.core.httpservice.BaseResp;

@Keep
public final class MatchGangUpResp extends BaseResp {

    @SerializedName("show_id")
    private long showId;

    public final long getShowId() {
        return showId;
    }

    public final void setShowId(long showId) {
        this.showId = showId;
    }
}
