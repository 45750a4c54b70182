package com.tencent.wetalk.minepage.modify

import unnamed.ug

/**
 * All fields are nullable with null defaults, so any of them, including cities, may be missing.
 */
class RegionInfo(
    @ug("Name")
    val name: String? = null,
    @ug("Code")
    val code: String? = null,
    @ug("City")
    val cities: List<City>? = null)
