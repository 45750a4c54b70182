/*
 * Turns each value from an observed source into an error Resource that carries the error from the
 * stored ApiErrorResponse. It applies that Resource to the NetworkBoundResource reached through
 * owner.outer.resource.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.model.Resource;

final class BoundConvertObserver<T> implements Observer {
    BoundConvertObserver(OuterRepositoryRefTwo owner, ApiErrorResponse request) {
        this.owner = owner;
        this.request = request;
    }

    final OuterRepositoryRefTwo owner;

    final ApiErrorResponse request;

    @Override
    public final void onChanged(Object obj) {
        NetworkBoundResource networkBoundResource = this.owner.outer.resource;
        Resource.ResourceFactory resourceFactory = Resource.factory;
        // The emitted value rides along as the error's data, so observers get both the failure and
        // the latest value.
        Resource result = resourceFactory.error(this.request.getError(), obj);
        NetworkBoundResource.applyResult(networkBoundResource, result);
    }
}
