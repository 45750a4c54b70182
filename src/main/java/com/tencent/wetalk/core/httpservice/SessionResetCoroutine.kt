package com.tencent.wetalk.core.httpservice

internal fun sessionReset(userIdentifyId: String) {
    // Joins identifyId, userIdentifyId and lastSyncElapsed with hyphens between them.
    SessionGenerator.userIdentifyId = "${SessionGenerator.identifyId}-${userIdentifyId}-${SessionGenerator.lastSyncElapsed}"
    SessionGenerator.offsetMillis = 0L
}
