/*
 * Publishes each value from its observed source as a success Resource on the NetworkBoundResource
 * reached through owner.outer.resource. It is the success counterpart of BoundConvertObserver's
 * error wrapping.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.model.Resource;

final class OuterConvertObserver<T> implements Observer {
    OuterConvertObserver(OuterRepositoryRefOne owner) {
        this.owner = owner;
    }

    final OuterRepositoryRefOne owner;

    @Override
    public final void onChanged(Object obj) {
        NetworkBoundResource networkBoundResource = this.owner.outer.resource;
        Resource result = Resource.factory.success(obj);
        NetworkBoundResource.applyResult(networkBoundResource, result);
    }
}
