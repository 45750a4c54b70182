/*
 * Gson-mapped region with Name, Code and City keys, each nullable and null when absent.
 */
package com.tencent.wetalk.minepage.modify

import com.google.gson.annotations.SerializedName

class RegionInfo(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Code")
    val code: String? = null,
    @SerializedName("City")
    val cities: List<City>? = null)
