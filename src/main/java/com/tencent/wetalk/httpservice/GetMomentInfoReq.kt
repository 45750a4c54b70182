/*
 * Gson request body naming one moment by its moment_id and author_id.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetMomentInfoReq(
        @SerializedName("moment_id") var momentId: String,
        @SerializedName("author_id") var authorId: String
)
