package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.minepage.follow.UserFollowInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

/**
 * Runs on a successful follow. The followed user gains one fan and is marked followed, and the
 * current user's following count rises by one.
 */
final class FollowCallback extends Lambda implements Mapper {
    final String $userId;

    @Override
    public Object map(Object o) {
        onResponse((ApiSuccessResponse) o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only entries already cached are adjusted. If either user has no LiveData or no value,
        // that side is skipped and nothing is fetched.
        LiveData data = UserFollowInfoRepo.INSTANCE.findLiveData(this.$userId);
        if (data != null) {
            UserFollowInfo userFollowInfo = (UserFollowInfo) data.getValue();
            if (userFollowInfo != null) {
                // Each success adds exactly one. There is no check whether this user was already
                // followed.
                userFollowInfo.setFansCnt(userFollowInfo.getFansCnt() + 1);
                userFollowInfo.setFollowed(true);
                UserFollowInfoRepo followRepository = UserFollowInfoRepo.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(userFollowInfo, "it");
                CachedRepository.updateCache$default(followRepository, userFollowInfo, false, false, 4, null);
            }
        }
        data = UserFollowInfoRepo.INSTANCE.findLiveData(AppInfoKt.getUserId());
        if (data != null) {
            UserFollowInfo userFollowInfo2 = (UserFollowInfo) data.getValue();
            if (userFollowInfo2 != null) {
                userFollowInfo2.setFollowCnt(userFollowInfo2.getFollowCnt() + 1);
                UserFollowInfoRepo followRepository2 = UserFollowInfoRepo.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(userFollowInfo2, "it");
                CachedRepository.updateCache$default(followRepository2, userFollowInfo2, false, false, 4, null);
            }
        }
    }

    FollowCallback(String str) {
        super(1);
        this.$userId = str;
    }
}
