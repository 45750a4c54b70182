/*
 * Turns a profile-modification failure into an error Resource on resultData. It attaches whatever
 * profile cachedData currently holds, so observers still have the last known profile alongside the
 * error.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import unnamed.BaseError;
import unnamed.ErrorResult;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.UserProfile;
import unnamed.UserProfileModifier;

final class DataErrorCallback implements UserProfileModifier.FailureCallback {
    final MutableLiveData resultData;
    final MutableLiveData cachedData;

    @Override
    public final void onFailure(BaseError baseError, String str) {
        Resource.Companion companion = Resource.Companion;
        ErrorResult errorResult = baseError.toResult();
        Intrinsics.checkExpressionValueIsNotNull(errorResult, "error.toException()");
        LiveData profileCache = this.cachedData;
        // When cachedData is null, or holds no value, the error carries a null profile. The
        // message string str is not used.
        this.resultData.setValue(companion.error(errorResult, profileCache != null ? (UserProfile)profileCache.getValue() : null));
    }

    DataErrorCallback(MutableLiveData resultData, MutableLiveData cachedData) {
        this.resultData = resultData;
        this.cachedData = cachedData;
    }
}
