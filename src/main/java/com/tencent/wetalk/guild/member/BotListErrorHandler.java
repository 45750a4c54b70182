/*
 * Turns a failed bot-list API response into a failed result for the coroutine continuation held by
 * the observer. The suspended caller then receives the response's error as a thrown exception
 * instead of a list.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

final class BotListErrorHandler extends Lambda implements Function1 {
    final BotListObserver observer;

    BotListErrorHandler(BotListObserver botListObserver) {
        super(1);
        this.observer = botListObserver;
    }

    @Override
    public Object invoke(Object response) {
        handleError((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleError(ApiErrorResponse<ListDataResponse<BotInfo>> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "errResp");
        Continuation continuation = this.observer.listener;
        Throwable error = apiErrorResponse.getError();
        Result.Companion companion = Result.Companion;
        // createFailure marks the error so that resumeWith treats it as a failed Result. It is
        // rethrown at the suspension point rather than returned as a value.
        Object failure = ResultKt.createFailure(error);
        continuation.resumeWith(failure);
    }
}
