/*
 * Sends an unfollow request for one user on behalf of the follow list adapter and passes the
 * result to a success or failure handler built around this action.
 */
package com.tencent.wetalk.minepage.follow

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.FollowRepository

class FollowAdapterUnFollowAction(val adapter: FollowAdapter, val userId: String) {

    suspend fun run() {
        val response = FollowRepository.requestUnfollow(userId)
        response.onSuccess { UnfollowSuccessHandler(this).invoke(it) }
        response.onFailure { UnfollowFailHandler(this).invoke(it) }
    }
}
