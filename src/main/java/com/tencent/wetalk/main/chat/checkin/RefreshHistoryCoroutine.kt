/*
 * Reloads check-in history from page 0, passing a successful result to HistoryRefreshHandler and a
 * failure to HistoryErrorHandler.
 */
package com.tencent.wetalk.main.chat.checkin

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess

suspend fun CheckInHistoryViewModel.refreshHistory() {
    requestPage(0)
            .onSuccess { HistoryRefreshHandler(this).invoke(it) }
            .onFailure { HistoryErrorHandler(this).invoke(it) }
}
