/*
 * Response model carrying the moment_id string of a created moment.
 */
package com.tencent.wetalk.httpservice;

import android.support.annotation.Keep;

import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CreateMomentResp extends BaseResp {

    @SerializedName("moment_id")
    private String momentId = "";

    public final String getMomentId() {
        return momentId;
    }

    public final void setMomentId(String momentId) {
        // The setter throws on null, so this path never makes momentId null.
        Intrinsics.checkParameterIsNotNull(momentId, "<set-?>");
        this.momentId = momentId;
    }
}
