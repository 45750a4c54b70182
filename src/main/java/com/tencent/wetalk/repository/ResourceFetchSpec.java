/*
 * NetworkBoundResource for one cache key of a CachedRepository. Local data comes from the
 * repository's LiveData for that key. A fetch happens when the repository reports the data as
 * needing refresh, or when a refresh was forced. The request runs on the IO dispatcher, and saved
 * results go back through updateCache.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ResourceFetchSpec extends NetworkBoundResource {
    final boolean forceRefresh;
    final String key;
    final CachedRepository repository;

    ResourceFetchSpec(CachedRepository cachedRepository, boolean z, String str) {
        this.repository = cachedRepository;
        this.forceRefresh = z;
        this.key = str;
    }

    @Override
    protected void saveCallResult(Object savedData) {
        this.repository.updateCache(savedData, true, false);
    }

    @Override
    protected boolean shouldFetch(Object data) {
        // needsRefresh is evaluated first, so it is called even when forceRefresh is true. With
        // forceRefresh true the result is always true.
        return this.repository.needsRefresh(data) || this.forceRefresh;
    }

    @Override
    protected LiveData loadFromDb() {
        return CachedRepository.liveDataFor(this.repository, this.key);
    }

    @Override
    protected LiveData createRequest() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        // FetchResultContinuation gets the MutableLiveData to deliver the response into. The mask
        // 2 leaves the start mode at its default. The returned LiveData stays empty until the IO
        // work sets it.
        BuildersKt.launch$default(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new FetchResultContinuation(mutableLiveData, null, this), 2, null);
        return mutableLiveData;
    }
}
