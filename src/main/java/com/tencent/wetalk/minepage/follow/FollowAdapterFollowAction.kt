/*
 * Sends a follow request for one user on behalf of the follow list adapter and passes the result
 * to a success or failure handler built around this action.
 */
package com.tencent.wetalk.minepage.follow

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.FollowRepository

class FollowAdapterFollowAction(val adapter: FollowAdapter, val userId: String) {

    suspend fun run() {
        val response = FollowRepository.requestFollow(userId)
        response.onSuccess { FollowSuccessHandler(this).invoke(it) }
        response.onFailure { FollowFailHandler(this).invoke(it) }
    }
}
