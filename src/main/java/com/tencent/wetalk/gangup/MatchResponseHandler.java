package com.tencent.wetalk.gangup;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.DataResponse;
import com.tencent.wetalk.httpservice.MatchGangUpResp;

import unnamed.BaseEvent2;
import unnamed.GangUpMatchRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

/**
 * Failure callback for the match request.
 */
final class MatchResponseHandler extends Lambda implements Mapper {
    final SelectGameCoroutine coroutine;
    final GangUpMatchRequest qoSEvent;

    public final void onMatchFailed(ApiErrorResponse<DataResponse<MatchGangUpResp>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GangUpGameOptionDialog.access$getLogger$p().error("match gang up fail, error = " + it.getError());
        // The QoS event gets the error, is stopped, then sent, in that order, before the toast is
        // posted.
        BaseEvent2 event = this.qoSEvent;
        event.setError(it.getError());
        event.stop();
        event.send();
        // requireActivity throws IllegalStateException if the dialog is no longer attached; the
        // toast itself runs on the UI thread.
        this.coroutine.dialog.requireActivity().runOnUiThread(new MatchFailRunnable(this, it));
    }

    MatchResponseHandler(SelectGameCoroutine coroutine, GangUpMatchRequest qoSEvent) {
        this.coroutine = coroutine;
        this.qoSEvent = qoSEvent;
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onMatchFailed((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }
}
