/*
 * Runs after a successful fetch has been saved: each value the database source then emits is
 * published as a success Resource on the result of the owning NetworkBoundResource.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import unnamed.Resource;

final class DbLoadObserver<T> implements Observer {
    final RemoteSuccessCallback callback;

    DbLoadObserver(RemoteSuccessCallback remoteSuccessCallback) {
        this.callback = remoteSuccessCallback;
    }

    @Override
    public final void onChanged(Object t) {
        NetworkBoundResource.setResultValue(this.callback.owner.resource, Resource.Companion.success(t));
    }
}
