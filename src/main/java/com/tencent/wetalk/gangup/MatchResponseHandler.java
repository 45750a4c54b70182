/*
 * Handles a failed match request from the dialog. It logs the error, records it on the QoS event,
 * stops and sends that event, then posts a toast to the UI thread. invoke passes each error
 * response to onMatchFailed.
 */
package com.tencent.wetalk.gangup;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.MatchGangUpResp;

import unnamed.BaseEvent2;
import unnamed.GangUpMatchRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class MatchResponseHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<DataResponse<MatchGangUpResp>>, Unit> {
    final GangUpGameOptionDialog owner;
    final GangUpMatchRequest qoSEvent;

    public final void onMatchFailed(ApiErrorResponse<DataResponse<MatchGangUpResp>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GangUpGameOptionDialog.access$getLogger$p().error("match gang up fail, error = " + it.getError());
        BaseEvent2 event = this.qoSEvent;
        // The error is set before stop and send, so the event that is sent carries it.
        event.setError(it.getError());
        event.stop();
        event.send();
        // requireActivity throws an IllegalStateException if the dialog is no longer attached to
        // an activity.
        owner.requireActivity().runOnUiThread(new MatchFailRunnable(this, it));
    }

    MatchResponseHandler(GangUpGameOptionDialog owner, GangUpMatchRequest qoSEvent) {
        super(1);
        this.owner = owner;
        this.qoSEvent = qoSEvent;
    }

    @Override
    public Unit invoke(ApiErrorResponse<DataResponse<MatchGangUpResp>> obj) {
        onMatchFailed(obj);
        return Unit.INSTANCE;
    }
}
