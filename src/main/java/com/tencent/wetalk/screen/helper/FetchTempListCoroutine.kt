/*
 * Bridges queryYybAppInfo to a coroutine. If it returns COROUTINE_SUSPENDED, the caller suspends;
 * otherwise its return value is the immediate result. Resumption is not intercepted.
 */
package com.tencent.wetalk.screen.helper

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun fetchTempList(tempList: ArrayList<AppInfo>, index: Int) =
    suspendCoroutineUninterceptedOrReturn<Map<String, YYBAppInfo>?> { GameAppHelper.INSTANCE.queryYybAppInfo(tempList, index, it) }
