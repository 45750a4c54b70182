/*
 * Observes a NetworkBoundResource's database source and reacts to its first value. It detaches
 * itself, then either starts the fetch through bindSource or re-attaches the source so that values
 * are published as success through SourceResultObserver.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

final class SourceObserver<T> implements Observer {
    final LiveData liveData;
    final NetworkBoundResource resource;

    SourceObserver(NetworkBoundResource resource, LiveData liveData) {
        this.resource = resource;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object t) {
        // Removing the source first makes this observer run only once. MediatorLiveData also
        // rejects re-adding the same source with a different observer while it is still attached.
        NetworkBoundResource.getResult(this.resource).removeSource(this.liveData);
        if (this.resource.shouldFetch(t)) {
            NetworkBoundResource.bindSource(this.resource, this.liveData);
        } else {
            NetworkBoundResource.getResult(this.resource).addSource(this.liveData, new SourceResultObserver(this));
        }
    }
}
