/*
 * Gson request body carrying a single name card string under the name_card key.
 */
package com.tencent.wetalk.httpservice

import com.google.gson.annotations.SerializedName

data class ModifyUserInfo(
    @SerializedName("name_card") var nameCard: String
)
