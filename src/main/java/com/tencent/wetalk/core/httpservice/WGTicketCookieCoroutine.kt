package com.tencent.wetalk.core.httpservice

import com.tencent.wetalk.core.WtProvider

/**
 * forceUpdate is forwarded unchanged to WtProvider.fetchWt.
 */
internal suspend fun fetchTicket(forceUpdate: Boolean) = WtProvider.fetchWt(forceUpdate)
