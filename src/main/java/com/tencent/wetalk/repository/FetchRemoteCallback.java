/*
 * Handles a successful API response for a fetch coroutine: the response body is written into that
 * coroutine's repository through updateCache, with the flags true and false.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class FetchRemoteCallback extends Lambda<Unit> implements Mapper<ApiSuccessResponse, Unit> {
    final FetchRemoteCoroutine coroutine;

    FetchRemoteCallback(FetchRemoteCoroutine fetchRemoteCoroutine) {
        super(1);
        this.coroutine = fetchRemoteCoroutine;
    }

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        onResponse(obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The same flags as in ResourceFetchSpec.saveCallResult, so both fetch paths store the
        // body in the same way.
        this.coroutine.repository.updateCache(it.getBody(), true, false);
    }
}
