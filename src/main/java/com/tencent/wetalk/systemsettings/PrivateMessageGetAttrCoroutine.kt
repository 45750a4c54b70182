/*
 * Fetches the current user's private-message attributes and passes the wrapped result to the
 * load-succeeded or load-failed callback, each built around this object.
 */
package com.tencent.wetalk.systemsettings

import com.tencent.wetalk.app.userId
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.GetUserMsgAttrReq
import com.tencent.wetalk.httpservice.HttpServices

internal class PrivateMessageGetAttrCoroutine(@JvmField val activity: PrivateMessageSettingActivity) {
    suspend fun run() {
        // userId!! throws if no user id is set, before any request is sent.
        HttpServices.weTalkService.getUserMsgAttr(GetUserMsgAttrReq(userId!!))
            .awaitWrapped()
            .onSuccess { LoadMsgAttrSucceedCallback(this).invoke(it) }
            .onFailure { LoadMsgAttrFailedCallback(this).invoke(it) }
    }
}
