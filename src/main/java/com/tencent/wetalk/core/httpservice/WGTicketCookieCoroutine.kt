/*
 * Suspends until WtProvider.fetchWt, optionally forced to refresh, resumes it with a nullable
 * ticket string.
 */
package com.tencent.wetalk.core.httpservice

import com.tencent.wetalk.core.WtProvider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun fetchTicket(forceUpdate: Boolean) = suspendCoroutineUninterceptedOrReturn<String?> { WtProvider.instance.fetchWt(forceUpdate, it) }
