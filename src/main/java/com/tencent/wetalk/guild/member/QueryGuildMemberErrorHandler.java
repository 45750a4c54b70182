/*
 * Failure path of a guild member page query: it records the failed query, with guild id, page and
 * page size, as an event carrying the error, then resumes the waiting coroutine with that error.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.QueryGuildMemberResp;

import unnamed.BaseEvent2;
import unnamed.GuildMemberQueryEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QueryGuildMemberErrorHandler extends Lambda implements Function1 {
    final QueryGuildMemberObserver observer;

    @Override
    public Object invoke(Object obj) {
        onError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onError(ApiErrorResponse<QueryGuildMemberResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "errResp");
        // The guild id comes from the model held by the observer; page and size are those of the
        // request that started the query.
        BaseEvent2 event = new GuildMemberQueryEvent(observer.helper.getGuildId(), observer.page, observer.pageSize);
        event.setError(apiErrorResponse.getError());
        event.send();
        Continuation listener = observer.listener;
        Throwable error = apiErrorResponse.getError();
        // createFailure wraps the throwable as a failed Result, so resumeWith makes the suspended
        // caller throw this same error.
        Object failure = ResultKt.createFailure(error);
        listener.resumeWith(failure);
    }

    QueryGuildMemberErrorHandler(QueryGuildMemberObserver observer) {
        super(1);
        this.observer = observer;
    }
}
