package com.tencent.wetalk.gangup;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.StartGangUpMatchResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs when the match request succeeds. It hides the progress shown in onItemClicked before
 * handling the response.
 */
final class StartMatchSuccessHandler extends Lambda implements Function1 {
    StartMatchSuccessHandler(StartGangUpMatchCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge; the argument must be an ApiSuccessResponse.
        invoke((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiSuccessResponse<StartGangUpMatchResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GangUpPlazaFragment.access$hideProgress(coroutine.fragment);
        GangUpPlazaFragment.access$handleMatchResponse(coroutine.fragment, (StartGangUpMatchResp) it.getBody());
    }

    final StartGangUpMatchCoroutine coroutine;
}
