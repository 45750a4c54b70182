/*
 * Completes the coroutine suspended in FriendListRepo.queryOnlineStatus. A response replaces the
 * repo's cached online states and resumes with true. A failure resumes with false and leaves the
 * cache unchanged.
 */
package com.tencent.wetalk.main.friend

import unnamed.BaseError
import com.tencent.wetalk.core.Callback
import com.tencent.wetalk.httpservice.QueryOnlineStatusResp
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class OnlineStatusCallback(
    private val cont: Continuation<Boolean>,
    private val self: FriendListRepo,
    private val friendIdList: List<String>
) : Callback<QueryOnlineStatusResp> {

    override fun onResponse(response: QueryOnlineStatusResp) {

        self.updateOnlineStates(response.onlineList)

        cont.resume(true)
    }

    override fun onFailure(error: BaseError) {
        cont.resume(false)
    }
}
