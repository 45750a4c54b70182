/*
 * Singleton cache of UserProfile values keyed by user id, offering three operations. searchUsers
 * submits a profile edit for the signed-in account through the account store and reports its
 * progress as a Resource LiveData. performSuperAdminAction sends a single-user admin request and
 * suspends until the response arrives. fetchRemote loads one profile by id, using the account
 * store's updater for the current user and its fetcher for anyone else.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.AppCore;
import com.tencent.wetalk.core.coroutines.WeTalkCallKt;
import com.tencent.wetalk.core.httpservice.ApiResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.HttpServices;
import com.tencent.wetalk.httpservice.SuperAdminActionReq;

import java.util.Date;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.DataLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resource;
import unnamed.ResultRequest;
import unnamed.UserProfile;
import unnamed.UserProfileModifier;

public final class SuperAdminRepo extends CachedRepository<UserProfile> {
    public static final SuperAdminRepo INSTANCE = new SuperAdminRepo();

    private SuperAdminRepo() {
        super(300000);
    }

    @Override
    public String keyOf(UserProfile data) {
        // Entries are keyed by the profile's userId, so a profile whose userId is null fails this
        // check with an exception.
        Intrinsics.checkParameterIsNotNull(data, "data");
        String userId = data.getUserId();
        Intrinsics.checkExpressionValueIsNotNull((Object) userId, "data.userId");
        return userId;
    }

    // Default-argument bridge: each bit of mask replaces the matching argument with null
    public static LiveData searchUsers$default(SuperAdminRepo repo, String str, String str2, Integer num, Date date, String str3, String str4, String str5,
            String str6, int mask, Object marker) {
        // For example, a mask of 0x05 nulls str and num while keeping every other argument. marker
        // is not read.
        return repo.searchUsers((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? null : num,
                (mask & 8) != 0 ? null : date, (mask & 0x10) != 0 ? null : str3, (mask & 0x20) != 0 ? null : str4,
                (mask & 0x40) != 0 ? null : str5, (mask & 0x80) != 0 ? null : str6);
    }

    public final LiveData<Resource<UserProfile>> searchUsers(String str, String str2, Integer num, Date date, String str3, String str4, String str5, String str6) {
        // With every argument null there is nothing to change, so no request is made and the
        // caller receives null instead of a LiveData.
        if(str == null && str2 == null && num == null && date == null && str3 == null && str4 == null && str5 == null && str6 == null) {
            return null;
        }
        // The value currently cached for the signed-in user, if any, is what each Resource built
        // here reports. That is first loading, then success or error from the callbacks.
        MutableLiveData profileCache = this.findLiveData(AppInfoKt.getUserId());
        MutableLiveData mutableLiveData = new MutableLiveData<>();
        Resource.Companion companion = Resource.Companion;
        UserProfile userProfile = profileCache != null ? (UserProfile)profileCache.getValue() : null;
        // Loading is published before submit, so observers see it before either callback can
        // replace it.
        mutableLiveData.setValue(companion.loading(userProfile));
        UserProfileModifier userProfileModifier = AppCore.getAccountStore().newSyncTask();
        if(str != null) {
            userProfileModifier.setNickName(str);
        }

        if(str2 != null) {
            userProfileModifier.setHeadUrl(str2);
        }

        if(num != null) {
            // Only a num of 0 passes true; any other value, such as 1 or 2, passes false.
            userProfileModifier.setGender(num.intValue() == 0);
        }

        if(date != null) {
            userProfileModifier.setBirthday(date);
        }

        if(str3 != null) {
            userProfileModifier.setCountry(str3);
        }

        if(str4 != null) {
            userProfileModifier.setProvince(str4);
        }

        if(str5 != null) {
            userProfileModifier.setCity(str5);
        }

        if(str6 != null) {
            userProfileModifier.setSign(str6);
        }

        // Both callbacks write into the same mutableLiveData. profileCache is passed even when it
        // is null, which happens when the user has no cache entry.
        userProfileModifier.setCallback(new DataSuccessCallback(mutableLiveData, profileCache));
        userProfileModifier.setFailureCallback(new DataErrorCallback(mutableLiveData, profileCache));
        userProfileModifier.submit();
        return mutableLiveData;
    }

    public final Object performSuperAdminAction(String str, int num, Continuation<? super ApiResponse<BaseResp>> completion) {
        // str is wrapped into a one-element list. The function suspends in awaitWrapped until the
        // service call completes.
        return WeTalkCallKt.awaitWrapped(HttpServices.getWeTalkService().superAdminAction(new SuperAdminActionReq(CollectionsKt.listOf(str), num)), completion);
    }

    @Override
    protected Object fetchRemote(String key, Continuation<? super ApiResponse<UserProfile>> continuation) {
        // Wraps the callback-based loaders in a cancellable continuation, so this function can
        // suspend until one of the listeners resumes it.
        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // The signed-in user is refreshed through an updater and anyone else is loaded through a
        // fetcher. Both requests are started with the argument true.
        if(AppCore.getAccountStore().isCurrentUser(key)) {
            ResultRequest resultRequest = AppCore.getAccountStore().newUpdater();
            resultRequest.setSuccessListener(new ProfileResponseCallback(cancellableContinuation, key));
            resultRequest.setErrorListener(new ApiErrorCallback(cancellableContinuation, key));
            resultRequest.execute(true);
        }
        else {
            DataLoader dataLoader = AppCore.getAccountStore().newFetcher();
            dataLoader.setDataCallback(new ResponseCallback(cancellableContinuation));
            dataLoader.setErrorCallback(new ErrorResumeCallback(cancellableContinuation));
            dataLoader.load(key, true);
        }

        // getResult returns COROUTINE_SUSPENDED when no listener has resumed yet. In that case the
        // debug probe is notified and the marker is returned, so the caller suspends. If a
        // listener already resumed synchronously, its value is returned directly.
        Object object0 = cancellableContinuation.getResult();
        if(object0 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }

        return object0;
    }
}
