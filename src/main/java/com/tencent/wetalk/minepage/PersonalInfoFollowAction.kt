package com.tencent.wetalk.minepage

import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.repository.FollowRepository

/**
 * Follows the user shown in the fragment and reports the result to that fragment's callbacks.
 */
class PersonalInfoFollowAction(private val fragment: PersonalInfoFragment) {

    suspend fun run() {
        val userId = fragment.getUserId()
        val response = FollowRepository.requestFollow(userId)
        response.onSuccess(FollowUserSuccessCallback(fragment))
        response.onFailure(FollowUserFailureCallback(fragment))
    }
}
