/*
 * One-argument callback for a failed guild member info request: it logs the error response and
 * resumes the waiting MemberStateLoadCoroutine with a failure instead of a permission flag.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Result;
import unnamed.ResultKt;
import kotlin.Unit;

final class MemberInfoErrorHandler extends Lambda implements Function1 {
    final MemberStateLoadCoroutine coroutine;

    MemberInfoErrorHandler(MemberStateLoadCoroutine memberStateLoadCoroutine) {
        super(1);
        this.coroutine = memberStateLoadCoroutine;
    }

    public final void onError(ApiErrorResponse<GuildMemberInfo> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        RoomMemberMenuHelper.getLogTag().error("request guild member info fail, error = " + apiErrorResponse);
        Continuation continuation = this.coroutine.continuation;
        Result.Companion companion = Result.Companion;
        // The failure wraps the response's error object, so the suspended code throws that error
        // when it resumes.
        continuation.resumeWith(ResultKt.createFailure(apiErrorResponse.getError()));
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke casts its argument, so it must be called with an ApiErrorResponse; it returns
        // Unit.
        onError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }
}
