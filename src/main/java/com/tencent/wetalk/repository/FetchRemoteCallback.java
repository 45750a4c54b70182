package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class FetchRemoteCallback extends Lambda implements Mapper {
    final FetchRemoteCoroutine coroutine;

    FetchRemoteCallback(FetchRemoteCoroutine fetchRemoteCoroutine) {
        super(1);
        this.coroutine = fetchRemoteCoroutine;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    /**
     * Writes the successful response body into the repository cache. Mask 6 leaves both boolean
     * flags at their defaults.
     */
    public final void invoke(ApiSuccessResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CachedRepository.updateCache$default(this.coroutine.repository, it.getBody(), false, false, 6, null);
    }
}
