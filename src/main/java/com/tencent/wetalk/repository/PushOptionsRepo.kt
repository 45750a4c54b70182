/*
 * Reads and writes the user's push options through the remote service and caches them in the base
 * repository under the user id. fetchRemote maps the raw reply with PushOptionsMapper.
 * updatePushOptions sends the new options and maps the reply to a BaseResp; only on success does
 * it run PushOptionsCallback with the options it sent.
 */
package com.tencent.wetalk.repository

import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.ApiResponse
import com.tencent.wetalk.core.httpservice.BaseResp
import com.tencent.wetalk.core.httpservice.map
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.DefaultReq
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.PushOptionsReq
import com.tencent.wetalk.httpservice.model.PushOptionsInfo

object PushOptionsRepo : CachedRepository<PushOptionsInfo>() {

    override fun keyOf(data: PushOptionsInfo): String {
        return getUserId()!!
    }

    override suspend fun fetchRemote(key: String): ApiResponse<PushOptionsInfo> {
        val response = HttpServices.weTalkService.getPushOptions(DefaultReq()).awaitWrapped()
        return response.map(PushOptionsMapper.INSTANCE)
    }

    suspend fun updatePushOptions(info: PushOptionsInfo): ApiResponse<BaseResp> {
        val response = HttpServices.weTalkService.setPushOptions(PushOptionsReq(getUserId()!!, info)).awaitWrapped()
        val result = response.map(SetPushOptionsRespMapper.INSTANCE)
        result.onSuccess(PushOptionsCallback(info))
        return result
    }

}
