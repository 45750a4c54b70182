/*
 * Turns a ListDataResponse of UserFollowInfo into a single entry by taking the first element of
 * the list. When FollowRepository holds a cached value under key, it copies the cached icon, nick,
 * KOL value and tag, sign and new-follower flag onto that element. A missing or empty list ends in
 * an IllegalStateException instead of a result.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.minepage.follow.UserFollowInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class UserFollowInfoMerger extends Lambda<UserFollowInfo> implements Function1<ListDataResponse<UserFollowInfo>, UserFollowInfo> {
    /**
     * Cache key used to find the existing entry whose profile fields are carried over.
     */
    final String key;
    final FollowRepository repository;

    UserFollowInfoMerger(FollowRepository followRepository, String str) {
        super(1);
        this.repository = followRepository;
        this.key = str;
    }

    @Override
    public final UserFollowInfo invoke(ListDataResponse<UserFollowInfo> rsp) {
        UserFollowInfo userFollowInfo = null;
        Intrinsics.checkParameterIsNotNull(rsp, "rsp");
        List dataList = rsp.dataList;
        if (dataList != null) {
            // An empty list is treated like a null one, so get(0) is reached only when the list
            // has at least one element.
            if (!(!dataList.isEmpty())) {
                dataList = null;
            }
            if (dataList != null) {
                userFollowInfo = (UserFollowInfo) dataList.get(0);
            }
        }
        UserFollowInfo userFollowInfo2 = userFollowInfo;
        if (userFollowInfo2 != null) {
            // keep the profile fields of the cached entry
            LiveData findLiveData = this.repository.findLiveData(this.key);
            if (findLiveData != null) {
                UserFollowInfo userFollowInfo3 = (UserFollowInfo) findLiveData.getValue();
                if (userFollowInfo3 != null) {
                    userFollowInfo2.setUserIcon(userFollowInfo3.getUserIcon());
                    userFollowInfo2.setUserNick(userFollowInfo3.getUserNick());
                    userFollowInfo2.setKolValue(userFollowInfo3.getKolValue());
                    userFollowInfo2.setKolTag(userFollowInfo3.getKolTag());
                    userFollowInfo2.setSign(userFollowInfo3.getSign());
                    // Fields not copied here, such as the follow counts and the followed flag,
                    // keep the values from the response.
                    userFollowInfo2.setNewFollower(userFollowInfo3.isNewFollower());
                }
            }
            if (userFollowInfo2 != null) {
                return userFollowInfo2;
            }
        }
        // Reached when the list is null or empty, or when its first element is null.
        throw new IllegalStateException("error rsp");
    }
}
