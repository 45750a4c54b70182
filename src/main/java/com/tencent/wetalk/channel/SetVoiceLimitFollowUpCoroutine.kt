package com.tencent.wetalk.channel

fun BasePersonalLimitDialog.applyPersonalLimitFollowUp(newLimit: Int) {
    // Like applyPersonalLimit, this only forwards the value to onValueSelected.
    onValueSelected(newLimit)
}
