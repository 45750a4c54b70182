package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.minepage.follow.UserFollowInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Runs on a successful unfollow, the reverse of FollowCallback: the user loses one fan and is marked
 * not followed, and the current user's following count drops by one. Only cached entries change.
 */
final class UnFollowResultHandler extends Lambda<Unit> implements Function1<ApiSuccessResponse<BaseResp>, Unit> {
    final String userId;

    UnFollowResultHandler(String str) {
        super(1);
        this.userId = str;
    }

    @Override
    public Unit invoke(ApiSuccessResponse<BaseResp> o) {
        LiveData<UserFollowInfo> data = FollowRepository.INSTANCE.findLiveData(this.userId);
        UserFollowInfo user = data == null ? null : data.getValue();
        if (user != null) {
            user.setFansCnt(user.getFansCnt() - 1);
            user.setFollowed(false);
            FollowRepository.INSTANCE.updateCache(user, false, false);
        }
        data = FollowRepository.INSTANCE.findLiveData(AppInfoKt.getUserId());
        UserFollowInfo self = data == null ? null : data.getValue();
        if (self != null) {
            self.setFollowCnt(self.getFollowCnt() - 1);
            FollowRepository.INSTANCE.updateCache(self, false, false);
        }
        return Unit.INSTANCE;
    }
}
