/*
 * Passes newLimit with this dialog to UserLimitDialog.onValueSelected, as applyPersonalLimit does.
 */
package com.tencent.wetalk.channel

fun UserLimitDialog.applyPersonalLimitFollowUp(newLimit: Int) {
    UserLimitDialog.onValueSelected(this, newLimit)
}
