/*
 * Gson model for one country and its provinces, read from the "Name", "Code" and "State" keys.
 */
package com.tencent.wetalk.minepage.modify

import com.google.gson.annotations.SerializedName

class Country(
    @SerializedName("Name")
    val name: String = "中国",
    @SerializedName("Code")
    val code: String = "1",
    @SerializedName("State")
    val provinces: MutableList<RegionInfo>? = null
)
