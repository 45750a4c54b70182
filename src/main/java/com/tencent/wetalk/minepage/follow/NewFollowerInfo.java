/*
 * Gson model for the new-follower query. total comes from the "total" JSON field and stays 0 when
 * that field is absent.
 */
package com.tencent.wetalk.minepage.follow;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class NewFollowerInfo {
    @SerializedName("total")
    private int total;

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int i) {
        this.total = i;
    }
}
