package com.tencent.wetalk.minepage.moment.newMsg

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetMomentMsgReq
import com.tencent.wetalk.httpservice.HttpServices

/**
 * Requests one page of moment messages from startTime. loadMore tells the handlers whether the
 * list already showed messages when the request started.
 */
class RequestMsgContinuation(@JvmField val activity: MomentMsgActivity, @JvmField val startTime: Long, @JvmField val loadMore: Boolean) {

    suspend fun run() {
        HttpServices.weTalkService.getMomentMsg(GetMomentMsgReq(startTime)).awaitWrapped().apply {
            onSuccess(MsgResponseHandler(this@RequestMsgContinuation))
            onFailure(MsgErrorHandler(this@RequestMsgContinuation))
        }
    }
}
