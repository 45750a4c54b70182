/*
 * Paged list payload: items under info_list, a has_more flag sent as an int, and the position to
 * request next.
 */
package com.tencent.wetalk.core.httpservice;

import android.support.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class ListDataResponse<DATA> extends BaseResp {

    @SerializedName("info_list")
    public List<? extends DATA> dataList;

    @SerializedName("has_more")
    private int hasMoreInt;

    @SerializedName("next_position")
    private int nextIndex;

    public final boolean getHasMore() {
        // Only 1 means more pages; 0, 2 or a missing field all read as false.
        return hasMoreInt == 1;
    }

    public final int getNextIndex() {
        return nextIndex;
    }

    public final void setNextIndex(int i) {
        nextIndex = i;
    }
}
