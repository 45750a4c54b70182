package com.tencent.wetalk.minepage.modify

/** The Kotlin extension form of the checks in ModifyAreaValidationKt. */
fun Location.isCityNameValid(): Boolean = ModifyAreaValidationKt.isCityNameValid(this)

fun Location.isProvinceNameValid(): Boolean = ModifyAreaValidationKt.isProvinceNameValid(this)
