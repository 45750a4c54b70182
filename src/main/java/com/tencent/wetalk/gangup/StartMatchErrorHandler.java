package com.tencent.wetalk.gangup;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.StartGangUpMatchResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Runs when the match request fails. It hides the progress shown in onItemClicked, then shows a
 * toast built from the converted error.
 */
final class StartMatchErrorHandler extends Lambda implements Function1 {
    StartMatchErrorHandler(StartGangUpMatchCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ApiErrorResponse<StartGangUpMatchResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GangUpPlazaFragment.access$hideProgress(coroutine.fragment);
        // Only a toast is shown; no retry is started.
        CommonToast.showToast(ErrorViews.baseErrorMessage(ErrorViews.INSTANCE, ErrorConverterKt.toBaseError(it.getError()), null, 2, null));
    }

    final StartGangUpMatchCoroutine coroutine;
}
