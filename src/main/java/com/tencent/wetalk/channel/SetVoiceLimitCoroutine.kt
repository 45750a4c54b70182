/*
 * Forwards the chosen limit and this dialog to UserLimitDialog.onValueSelected.
 */
package com.tencent.wetalk.channel

fun UserLimitDialog.applyPersonalLimit(newLimit: Int) {
    UserLimitDialog.onValueSelected(this, newLimit)
}
