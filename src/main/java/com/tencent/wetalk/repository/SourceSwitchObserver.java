/*
 * On a value from the watched source, decides whether the NetworkBoundResource must fetch or can
 * simply forward that source.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;

final class SourceSwitchObserver<T> implements Observer {
    SourceSwitchObserver(NetworkBoundResource owner, LiveData source) {
        this.owner = owner;
        this.source = source;
    }

    final NetworkBoundResource owner;

    final LiveData source;

    @Override
    public final void onChanged(Object obj) {
        // Detaching first stops this observer from seeing more values. The source is then
        // re-attached, either through addSource for a fetch or with a ForwardObserver that
        // publishes values as success.
        NetworkBoundResource.getResultLiveData(owner).removeSource(source);
        if (owner.shouldFetch(obj)) {
            NetworkBoundResource.addSource(owner, source);
        } else {
            NetworkBoundResource.getResultLiveData(owner).addSource(source, new ForwardObserver(this));
        }
    }
}
