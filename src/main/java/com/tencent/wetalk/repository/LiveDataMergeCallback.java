package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.r;

import com.tencent.wetalk.core.model.Resource;
import com.tencent.wetalk.helper.LiveDataUtilsKt;

import unnamed.LoadResult;
import unnamed.SourceLoader;
import unnamed.UserProfile;

final class LiveDataMergeCallback implements SourceLoader.Listener {
    LiveDataMergeCallback(r resultData, r sourceData) {
        this.resultData = resultData;
        this.sourceData = sourceData;
    }

    final r resultData;

    final r sourceData;

    @Override
    public final void onLoaded(LoadResult loadResult) {
        r resultLiveData = this.resultData;

        Resource.ResourceFactory factory = Resource.factory;
        // Stays null when there is no source, so the result is a success with no data.
        UserProfile userProfile = (UserProfile) null;
        LiveData sourceData = this.sourceData;
        if (sourceData != null) {
            r mutable = LiveDataUtilsKt.asMutable(sourceData);
            if (mutable != null) {
                // Set before the read below so the posted success reflects this load.
                mutable.setValue(loadResult);
            }
            if (sourceData != null) {
                userProfile = (UserProfile) sourceData.getValue();
            }
        }
        resultLiveData.setValue(factory.success(userProfile));
    }
}
