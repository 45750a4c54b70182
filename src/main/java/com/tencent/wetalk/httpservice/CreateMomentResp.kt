/*
 * Gson-mapped response adding a moment_id string to the fields inherited from BaseResp.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tencent.wetalk.core.httpservice.BaseResp

@Keep
class CreateMomentResp: BaseResp() {
    /**
     * Stays empty when the JSON has no moment_id key.
     */
    @SerializedName("moment_id")
    var momentId: String = ""
}
