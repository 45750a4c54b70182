/*
 * Handles a transport-level success of a guild member page query, whose body may still report a
 * server error: the query event is sent first, then the continuation resumes with the body or with
 * an ErrorResult built from the body's result code and errmsg.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.QueryGuildMemberResp;

import unnamed.BaseError;
import unnamed.ErrorResult;
import unnamed.GuildMemberQueryEvent;
import kotlin.jvm.functions.Function1;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QueryGuildMemberSuccessHandler extends Lambda implements Function1 {
    final QueryGuildMemberObserver observer;

    @Override
    public Object invoke(Object obj) {
        onSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onSuccess(ApiSuccessResponse<QueryGuildMemberResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "resp");
        // Unlike the error handler, this event is sent with no error set, even when the body
        // reports failure below.
        new GuildMemberQueryEvent(observer.helper.getGuildId(), observer.page, observer.pageSize).send();
        if (apiSuccessResponse.getBody().isSuccessful()) {
            Continuation listener = observer.listener;
            Object body = apiSuccessResponse.getBody();
            // The body itself is the resumed value, so the caller receives the
            // QueryGuildMemberResp directly.
            listener.resumeWith(body);
        } else {
            Continuation listener = observer.listener;
            ErrorResult errorResult = new ErrorResult(new BaseError(apiSuccessResponse.getBody().result, apiSuccessResponse.getBody().errmsg));
            Object failure = ResultKt.createFailure(errorResult);
            listener.resumeWith(failure);
        }
    }

    QueryGuildMemberSuccessHandler(QueryGuildMemberObserver observer) {
        super(1);
        this.observer = observer;
    }
}
