/*
 * Handles a successful remote response. The processed response is saved through the resource, and
 * the database source is then attached to the result, so its values are published as success
 * through DbLoadObserver.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class RemoteSuccessCallback extends Lambda<Unit> implements Mapper<ApiSuccessResponse, Unit> {
    final SwitchObserver owner;

    RemoteSuccessCallback(SwitchObserver switchObserver) {
        super(1);
        this.owner = switchObserver;
    }

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        onResponse(obj);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        NetworkBoundResource networkBoundResource = this.owner.resource;
        // The response is saved before the database source is attached, so the source is only
        // subscribed after the fresh data has been handed to saveCallResult.
        networkBoundResource.saveCallResult(networkBoundResource.processResponse(it));
        NetworkBoundResource.getResult(this.owner.resource).addSource(this.owner.resource.loadFromDb(), new DbLoadObserver(this));
    }
}
