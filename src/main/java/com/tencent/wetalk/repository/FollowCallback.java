/*
 * On a successful follow, updates two cached UserFollowInfo entries in FollowRepository. The
 * followed user gains one fan and is marked as followed, and the current user's follow count grows
 * by one. Each changed entry is written back with updateCache, and each half is skipped on its own
 * when its LiveData or value is missing.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.minepage.follow.UserFollowInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class FollowCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    /**
     * Id of the user being followed; it is the key for the first cache lookup.
     */
    final String userId;

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        LiveData data = FollowRepository.INSTANCE.findLiveData(this.userId);
        if (data != null) {
            UserFollowInfo userFollowInfo = (UserFollowInfo) data.getValue();
            if (userFollowInfo != null) {
                // Example: a cached fansCnt of 10 becomes 11. The change is made in place on the
                // cached object before updateCache is called.
                userFollowInfo.setFansCnt(userFollowInfo.getFansCnt() + 1);
                userFollowInfo.setFollowed(true);
                FollowRepository followRepository = FollowRepository.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(userFollowInfo, "it");
                followRepository.updateCache(userFollowInfo, false, false);
            }
        }
        // The current user's entry is looked up by AppInfoKt.getUserId, whether or not the first
        // update took place.
        data = FollowRepository.INSTANCE.findLiveData(AppInfoKt.getUserId());
        if (data != null) {
            UserFollowInfo userFollowInfo2 = (UserFollowInfo) data.getValue();
            if (userFollowInfo2 != null) {
                // Example: a followCnt of 4 becomes 5 on the current user's cached object.
                userFollowInfo2.setFollowCnt(userFollowInfo2.getFollowCnt() + 1);
                FollowRepository followRepository2 = FollowRepository.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(userFollowInfo2, "it");
                followRepository2.updateCache(userFollowInfo2, false, false);
            }
        }
    }

    FollowCallback(String str) {
        super(1);
        this.userId = str;
    }
}
