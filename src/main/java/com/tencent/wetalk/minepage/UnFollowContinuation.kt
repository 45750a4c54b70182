package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.FollowRepository

/**
 * Unfollows the user shown in the fragment and reports the result to that fragment's callbacks.
 */
class UnFollowContinuation(@JvmField val fragment: PersonalInfoFragment) {

    suspend fun run() {
        // Suspends until the unfollow request completes.
        val result = FollowRepository.requestUnfollow(fragment.getProfileUserId())
        result.onSuccess(UnfollowSuccessCallback(this))
        result.onFailure(UnfollowFailCallback(this))
    }
}
