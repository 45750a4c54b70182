/*
 * Applies the result of a new-message HTTP request to the moment badge; null responses and
 * failures leave it unchanged. With no momentMsgInfo, the insert time becomes 0 and the user info
 * null.
 */
package com.tencent.wetalk.minepage.moment

import android.arch.lifecycle.Observer
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetMomentNewMsgResp

object MomentMsgObserver : Observer<ApiResponse<GetMomentNewMsgResp>> {
    override fun onChanged(rsp: ApiResponse<GetMomentNewMsgResp>?) {
        rsp?.onSuccess { successRsp ->
            MomentBadgeManager.badge.value = MomentBadge(successRsp.body.newMsgCount, successRsp.body.gotStamp,
                    successRsp.body.momentMsgInfo?.insertTime ?: 0, successRsp.body.momentMsgInfo?.userInfo)
        }
    }
}
