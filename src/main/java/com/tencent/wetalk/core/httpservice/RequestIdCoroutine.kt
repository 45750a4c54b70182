package com.tencent.wetalk.core.httpservice

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Returns whatever ClockSyncManager.awaitOffsetMillis yields, suspending while it does.
 */
internal suspend fun requestId() = suspendCoroutineUninterceptedOrReturn<Long> { ClockSyncManager.instance.awaitOffsetMillis(it) }
