/*
 * Handles completion of a SourceLoader. The load result is pushed into the source LiveData, then
 * whatever that LiveData holds is read back as a UserProfile and published on the result LiveData
 * as a success Resource.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.core.model.Resource;
import com.tencent.wetalk.helper.LiveDataUtilsKt;

import unnamed.LoadResult;
import unnamed.SourceLoader;
import unnamed.UserProfile;

final class LiveDataMergeCallback implements SourceLoader.Listener {
    LiveDataMergeCallback(MutableLiveData resultData, MutableLiveData sourceData) {
        this.resultData = resultData;
        this.sourceData = sourceData;
    }

    final MutableLiveData resultData;

    final MutableLiveData sourceData;

    @Override
    public final void onLoaded(LoadResult loadResult) {
        MutableLiveData resultLiveData = this.resultData;

        Resource.ResourceFactory factory = Resource.factory;
        // Starts as null, so a missing source still yields a success Resource, with null data.
        UserProfile userProfile = (UserProfile) null;
        LiveData sourceData = this.sourceData;
        if (sourceData != null) {
            MutableLiveData mutable = LiveDataUtilsKt.asMutable(sourceData);
            if (mutable != null) {
                // This write comes before the read below, so the read sees the new value whenever
                // both refer to the same LiveData.
                mutable.setValue(loadResult);
            }
            if (sourceData != null) {
                userProfile = (UserProfile) sourceData.getValue();
            }
        }
        resultLiveData.setValue(factory.success(userProfile));
    }
}
