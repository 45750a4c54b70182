/*
 * Observes the remote response of a NetworkBoundResource. On each response it detaches the cache
 * and remote sources from the result. It then offers the response to a success callback and a
 * failure callback, which re-attach the sources they need.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.ApiResponseKt;

final class SwitchObserver implements Observer<ApiResponse<?>> {
    final LiveData cacheSource;
    final LiveData remoteSource;
    final NetworkBoundResource resource;

    SwitchObserver(NetworkBoundResource resource, LiveData liveData, LiveData liveData2) {
        this.resource = resource;
        this.cacheSource = liveData;
        this.remoteSource = liveData2;
    }

    @Override
    public final void onChanged(ApiResponse<?> response) {
        // Both sources are detached before handling, so the callbacks can add the remote or
        // database source again without clashing with the earlier registrations.
        NetworkBoundResource.getResult(this.resource).removeSource(this.cacheSource);
        NetworkBoundResource.getResult(this.resource).removeSource(this.remoteSource);
        // A null response only detaches the sources, and no Resource is published for it.
        if (response != null) {
            ApiResponseKt.onSuccess(response, new RemoteSuccessCallback(this));
            if (response != null) {
                ApiResponseKt.onFailure(response, new RemoteFailureCallback(this));
            }
        }
    }
}
