/*
 * Sends a report event with the activity-calendar click id through the report service, suspending
 * in awaitWrapped until the call finishes.
 */
package com.tencent.wetalk

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.model.ReportEventId
import com.tencent.wetalk.httpservice.model.RptBody

suspend fun fetchCalendar() {
    val body = RptBody(
        id = ReportEventId.CLK_ACTIVITY_CALENDAR.id
    )
    HttpServices.reportService.report(body).awaitWrapped()
}
