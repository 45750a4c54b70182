/*
 * Queues a report built from an event id and key-value pairs, with no callback.
 */
package com.tencent.wetalk.httpservice.model

import com.tencent.wetalk.httpservice.reportService2

fun report(eventId: RptId, vararg params: Pair<String, *>) {
    reportService2.report(RptBody.create(eventId, *params)).enqueue(null)
}
