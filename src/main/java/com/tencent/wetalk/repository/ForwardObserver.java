/*
 * Publishes each value from the source it watches as a success Resource on the
 * NetworkBoundResource held by the SourceSwitchObserver that created it. SourceSwitchObserver
 * installs it when shouldFetch says no fetch is needed.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.model.Resource;

final class ForwardObserver<T> implements Observer {
    ForwardObserver(SourceSwitchObserver owner) {
        this.owner = owner;
    }

    final SourceSwitchObserver owner;

    @Override
    public final void onChanged(Object obj) {
        Resource.ResourceFactory resourceFactory = Resource.factory;
        NetworkBoundResource networkBoundResource = this.owner.owner;
        Resource result = resourceFactory.success(obj);
        NetworkBoundResource.applyResult(networkBoundResource, result);
    }
}
