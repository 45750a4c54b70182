/*
 * On a successful profile modification, writes the returned account into the cached profile
 * LiveData when one was supplied. It then publishes a success Resource on resultData carrying the
 * cached value.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import unnamed.Account;
import unnamed.LiveDataKt;
import unnamed.Resource;
import unnamed.UserProfile;
import unnamed.UserProfileModifier;

final class DataSuccessCallback implements UserProfileModifier.ProfileCallback {
    final MutableLiveData resultData;
    final MutableLiveData cachedData;

    @Override
    public final void onReady(Account account) {
        Resource.Companion companion = Resource.Companion;
        UserProfile userProfile = null;
        // Without cachedData nothing is written, and the success Resource carries null.
        if(this.cachedData != null) {
            LiveData profileCache = this.cachedData;
            MutableLiveData mutableLiveDataV = LiveDataKt.asMutableLiveData(profileCache);
            if(mutableLiveDataV != null) {
                mutableLiveDataV.setValue(account);
            }
            // The value is read back from cachedData after the write above, rather than taken
            // directly from account.
            userProfile = (UserProfile)this.cachedData.getValue();
        }

        this.resultData.setValue(companion.success(userProfile));
    }

    DataSuccessCallback(MutableLiveData resultData, MutableLiveData cachedData) {
        this.resultData = resultData;
        this.cachedData = cachedData;
    }
}
