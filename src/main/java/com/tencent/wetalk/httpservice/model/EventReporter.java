/*
 * Builds a report body from an event id plus key-value pairs and sends it through the shared
 * report service without waiting for a result.
 */
package com.tencent.wetalk.httpservice.model;

import java.util.Arrays;

import com.tencent.wetalk.httpservice.HttpServices;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EventReporter {

    public static final void reportEvent(ReportEventId reportEventId, Pair<String, ? extends Object>... params) {
        Intrinsics.checkParameterIsNotNull(reportEventId, "eventId");
        Intrinsics.checkParameterIsNotNull(params, "params");
        // The params are copied into a fresh array before RptBody gets them, and the call is
        // enqueued with a null callback, so the caller gets nothing back from the request.
        HttpServices.getReportService().report(RptBody.Companion.createEvent(reportEventId, Arrays.copyOf(params, params.length))).enqueue(null);
    }

    /** The same report for an event named by its RptId. */
    public static final void report(RptId eventId, Pair<String, ? extends Object>... params) {
        HttpServices.getReportService().report(RptBody.Companion.create(eventId, Arrays.copyOf(params, params.length))).enqueue(null);
    }
}
