/*
 * Suspending create-role request for ModifyRoleNameActivity. It posts the activity's guild id and
 * the trimmed role name, awaits the wrapped response, and then passes the response to the success
 * and failure handlers, each of which is given this object.
 */
package com.tencent.wetalk.minepage.modify

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.CreateRoleReq
import com.tencent.wetalk.httpservice.HttpServices

class CreateRoleCoroutine(@JvmField val activity: ModifyRoleNameActivity, @JvmField val roleName: String) {

    suspend operator fun invoke() {
        val response = HttpServices.getWeTalkService().createRole(CreateRoleReq(activity.guildInfo.guildId, roleName))
                .awaitWrapped()
        response.onSuccess(CreateRoleResponseHandler(this, 0L))
        response.onFailure(CreateRoleFailureHandler(this))
    }
}
