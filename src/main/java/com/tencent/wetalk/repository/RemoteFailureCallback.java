/*
 * Handles a failed remote response. It calls onFetchFailed on the resource, then re-attaches the
 * remote source to the result, so that the source's values arrive wrapped as errors through
 * RemoteErrorObserver.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class RemoteFailureCallback extends Lambda<Unit> implements Mapper<ApiErrorResponse, Unit> {
    final SwitchObserver owner;

    RemoteFailureCallback(SwitchObserver switchObserver) {
        super(1);
        this.owner = switchObserver;
    }

    @Override
    public Unit invoke(ApiErrorResponse obj) {
        onResponse(obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiErrorResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // onFetchFailed runs before the source is re-added, so it completes before any error
        // Resource is published.
        this.owner.resource.onFetchFailed();
        NetworkBoundResource.getResult(this.owner.resource).addSource(this.owner.remoteSource, new RemoteErrorObserver(this, it));
    }
}
