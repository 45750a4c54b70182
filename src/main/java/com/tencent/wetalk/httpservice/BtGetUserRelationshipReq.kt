/*
 * Gson request body that asks for the relationships of the listed users; the list is nullable.
 */
package com.tencent.wetalk.httpservice

import android.support.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BtGetUserRelationshipReq(
    @SerializedName("user_id_list")
    var userIdList: List<String>?
)
