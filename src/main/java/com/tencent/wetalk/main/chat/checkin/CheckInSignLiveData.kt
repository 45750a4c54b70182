/*
 * Backs the check-in results LiveData by calling the sign service with the view model's guild and
 * sign type and reporting every outcome through a GuildCheckInRequest.
 */
package com.tencent.wetalk.main.chat.checkin

import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.httpservice.GuildSignReq
import com.tencent.wetalk.httpservice.GuildSignResp
import com.tencent.wetalk.httpservice.HttpServices
import unnamed.GuildCheckInRequest
import com.tencent.wetalk.helper.ResourceLiveData

class CheckInSignLiveData(private val viewModel: CheckInViewModel) : ResourceLiveData<GuildSignResp>() {

    /**
     * Reports the outcome to request and sends it exactly once, then returns the response or
     * rethrows the failure.
     */
    public override suspend fun loadData(): GuildSignResp {
        // The report is built before the call so that either path can send it.
        val request = GuildCheckInRequest(viewModel.guildId, viewModel.signType)
        val result = runCatching {
            HttpServices.weTalkService
                .sign(GuildSignReq(viewModel.guildId, viewModel.signType))
                .await()
        }
        // A completed call with isSuccessful false is reported as an error with the server's
        // result code, using a fallback message when errmsg is null.
        result.getOrNull()?.let { resp ->
            if (!resp.isSuccessful) {
                request.setError(
                    resp.result, resp.errmsg
                        ?: "Server error: ${resp.result}"
                )
            }
            request.send()
        }

        result.exceptionOrNull()?.let { e ->
            request.setError(e)
            request.send()
        }
        return result.getOrThrow()
    }
}
