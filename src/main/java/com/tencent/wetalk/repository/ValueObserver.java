/*
 * Publishes each value of the observed source as a loading Resource on the given
 * NetworkBoundResource's result, so data shown while a fetch runs is marked as still loading.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import unnamed.Resource;

final class ValueObserver<T> implements Observer {
    final NetworkBoundResource resource;

    ValueObserver(NetworkBoundResource resource) {
        this.resource = resource;
    }

    @Override
    public final void onChanged(Object t) {
        NetworkBoundResource.setResultValue(this.resource, Resource.Companion.loading(t));
    }
}
