package com.tencent.wetalk.channel

fun BasePersonalLimitDialog.applyPersonalLimit(newLimit: Int) {
    // This only forwards the chosen limit and does no range check.
    onValueSelected(newLimit)
}
