/*
 * Gson model for one city, read from the "Name" and "Code" keys.
 */
package com.tencent.wetalk.minepage.modify

import com.google.gson.annotations.SerializedName

class City(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Code")
    val code: String? = null
)
