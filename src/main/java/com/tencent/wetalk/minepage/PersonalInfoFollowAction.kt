/*
 * Sends a follow request for the profile's user id and passes the response to a success and a
 * failure callback, each built around this action.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.FollowRepository

class PersonalInfoFollowAction(@JvmField val fragment: PersonalInfoFragment) {

    suspend fun run() {
        val userId = fragment.getProfileUserId()
        val response = FollowRepository.requestFollow(userId)
        response.onSuccess(FollowUserSuccessCallback(this))
        response.onFailure(FollowUserFailureCallback(this))
    }
}
