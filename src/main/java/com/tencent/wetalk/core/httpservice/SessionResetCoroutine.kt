/*
 * Rebuilds the session identifier and restarts the request-id counter at zero.
 */
package com.tencent.wetalk.core.httpservice

internal fun sessionReset(userIdentifyId: String) {
    // The identifier joins identifyId, the given user id and lastSyncElapsed with hyphens.
    ClockSyncManager.userIdentifyId = "${ClockSyncManager.identifyId}-${userIdentifyId}-${ClockSyncManager.lastSyncElapsed}"
    ClockSyncManager.offsetMillis = 0L
}
