/*
 * Suspending dialog extension that hands the new limit to notifyLimitChanged.
 */
package com.tencent.wetalk.channel

internal suspend fun ChannelUsrLimitDialog.clickOkSetLimitFirst(newLimit: Int) {
    notifyLimitChanged(newLimit)
}
