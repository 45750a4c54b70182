/*
 * Wraps each value from an observed source in a loading Resource and applies it to the owning
 * NetworkBoundResource. The value is therefore published with loading status rather than success.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.model.Resource;

final class ConvertObserver<T> implements Observer {
    ConvertObserver(NetworkBoundResource owner) {
        this.owner = owner;
    }

    final NetworkBoundResource owner;

    @Override
    public final void onChanged(Object obj) {
        Resource.ResourceFactory resourceFactory = Resource.factory;
        NetworkBoundResource networkBoundResource = this.owner;
        Resource result = resourceFactory.loading(obj);
        NetworkBoundResource.applyResult(networkBoundResource, result);
    }
}
