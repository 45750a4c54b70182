/*
 * Sends the two private-message switches to the server as 1-or-0 flags. The wrapped result goes to
 * the save-succeeded or save-failed callback, each built around this object.
 */
package com.tencent.wetalk.systemsettings

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.SetUserMsgAttrReq

internal class PrivateMessageCommitAttrCoroutine(@JvmField val activity: PrivateMessageSettingActivity, private val allowMsgFromFollow: Boolean, private val acceptStranger: Boolean) {
    suspend fun run() {
        // Example: allowMsgFromFollow true and acceptStranger false build the request with 1 then
        // 0, in constructor order.
        HttpServices.weTalkService.setUserMsgAttr(SetUserMsgAttrReq(if (allowMsgFromFollow) 1 else 0, if (acceptStranger) 1 else 0))
            .awaitWrapped()
            .onSuccess { SaveSettingSucceedCallback(this).invoke(it) }
            .onFailure { SaveSettingFailedCallback(this).invoke(it) }
    }
}
