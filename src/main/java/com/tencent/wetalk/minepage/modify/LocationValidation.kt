package com.tencent.wetalk.minepage.modify

/**
 * "----" is the placeholder AreaRepository prepends, so choosing it counts as no selection.
 */
val Location.isProvinceNameValid: Boolean
    get() = this.provinceName != null && this.provinceName != "----"

val Location.isCityNameValid: Boolean
    get() = this.cityName != null && this.cityName != "----"
