/*
 * Hands out increasing ids. Right after sessionReset the first id is 1.
 */
package com.tencent.wetalk.core.httpservice

internal suspend fun sessionRequestId(): Long {
    val id = ++ClockSyncManager.offsetMillis
    return id
}
