package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.FollowRepository

internal suspend fun PersonalInfoFragment.unFollow() {
    // Suspends until the unfollow request completes.
    val result = FollowRepository.requestUnfollow(userId)
    result.onSuccess {
        UnfollowSuccessCallback.onSuccess(it)
    }
    // UnfollowFailCallback is passed directly as the failure handler.
    result.onFailure(UnfollowFailCallback)
}
