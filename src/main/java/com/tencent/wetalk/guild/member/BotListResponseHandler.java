/*
 * Completes the observer's waiting continuation from a bot-list response that succeeded at the
 * HTTP level. If the body reports success, the continuation resumes with a fresh list of bots.
 * Otherwise the body's result code and message become a BaseError, wrapped in ErrorResult and
 * delivered as a failure.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.BotInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseError;
import kotlin.coroutines.Continuation;
import unnamed.ErrorResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

final class BotListResponseHandler extends Lambda implements Function1 {
    final BotListObserver observer;

    BotListResponseHandler(BotListObserver botListObserver) {
        super(1);
        this.observer = botListObserver;
    }

    @Override
    public Object invoke(Object response) {
        handleResponse((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleResponse(ApiSuccessResponse<ListDataResponse<BotInfo>> apiSuccessResponse) {
        List list;
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "resp");
        // HTTP success alone is not enough; the body's own success flag chooses between the list
        // path and the error path.
        if (apiSuccessResponse.getBody().isSuccessful()) {
            Continuation continuation = this.observer.listener;
            // A null data list resumes with an empty list rather than null, so the caller can
            // always iterate. A non-null list is copied into a new ArrayList; for example, three
            // bots give a new three-element list.
            if (apiSuccessResponse.getBody().dataList != null) {
                List dataList = apiSuccessResponse.getBody().dataList;
                if (dataList != null) {
                    list = new ArrayList(dataList);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                list = new ArrayList();
            }
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(list);
            return;
        }
        Continuation continuation = this.observer.listener;
        // For example, a body with a nonzero result code and an errmsg produces a BaseError
        // carrying both. Inside ErrorResult, that becomes the exception seen by the caller.
        BaseError baseError = new BaseError(apiSuccessResponse.getBody().result, apiSuccessResponse.getBody().errmsg);
        ErrorResult errorResult = new ErrorResult(baseError);
        Result.Companion companion = Result.Companion;
        Object failure = ResultKt.createFailure(errorResult);
        continuation.resumeWith(failure);
    }
}
