/*
 * Asks the service for an invite URL built from the body's extra text and channel id.
 */
package com.tencent.wetalk.share

import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.httpservice.GenerateInviteUrlReq
import com.tencent.wetalk.httpservice.HttpServices

internal class InviteUrlFetcher(val body: ShareChannelBody) {
    suspend fun fetch(): String{
        val response = HttpServices.getWeTalkService().generateInviteUrl(GenerateInviteUrlReq(body.extraText, body.channelId)).await()
        // Throws a NullPointerException when either data or inviteUrl is null.
        return response.data!!.inviteUrl!!
    }
}
