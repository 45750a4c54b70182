/*
 * Failure callback for an OperationRecord list request registered by ListResponseObserver: it
 * resumes the observer's continuation with null.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.OperationRecord;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;
import kotlin.Unit;

final class GuildMemberListFailureHandler extends Lambda implements Function1 {
    final ListResponseObserver listResponseObserver;

    GuildMemberListFailureHandler(ListResponseObserver listResponseObserver) {
        super(1);
        this.listResponseObserver = listResponseObserver;
    }

    @Override
    public Object invoke(Object response) {
        handleFailure((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleFailure(@org.jetbrains.annotations.NotNull ApiErrorResponse<ListDataResponse<OperationRecord>> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        Continuation continuation = this.listResponseObserver.continuation;
        Result.Companion companion = Result.Companion;
        // Any error gives the same null as an empty or unsuccessful response in
        // GuildMemberListSuccessHandler, so the waiting caller only sees that no description is
        // available.
        continuation.resumeWith(null);
    }
}
