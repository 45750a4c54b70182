/*
 * Used after a failed fetch: each value the remote source emits is published as an error Resource
 * carrying the failed response's error, on the owning NetworkBoundResource's result.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;

import unnamed.Resource;

final class RemoteErrorObserver<T> implements Observer {
    final RemoteFailureCallback callback;
    final ApiErrorResponse errorResponse;

    RemoteErrorObserver(RemoteFailureCallback remoteFailureCallback, ApiErrorResponse apiErrorResponse) {
        this.callback = remoteFailureCallback;
        this.errorResponse = apiErrorResponse;
    }

    @Override
    public final void onChanged(Object t) {
        // The emitted value goes in as the data, so callers keep whatever the source holds next to
        // the error.
        NetworkBoundResource.setResultValue(this.callback.owner.resource, Resource.Companion.error(this.errorResponse.getError(), t));
    }
}
