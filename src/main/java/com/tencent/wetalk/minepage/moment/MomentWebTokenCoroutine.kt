package com.tencent.wetalk.minepage.moment

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Exposes requestWt under the name webToken, as a suspend call.
 */
internal suspend fun MomentFragment.webToken() = suspendCoroutineUninterceptedOrReturn<String> { requestWt(it) }
