/*
 * Sends a StartGangUpMatchReq built with no arguments and suspends until the wrapped result
 * arrives. Success goes to StartMatchSuccessHandler and failure goes to StartMatchErrorHandler,
 * and both are bound to this fragment.
 */
package com.tencent.wetalk.gangup

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.StartGangUpMatchReq

suspend fun GangUpPlazaFragment.startGangUpMatchCoroutine() {
    val req = StartGangUpMatchReq()
    val result = HttpServices.weTalkService.startGangUpMatch(req).awaitWrapped()
    result.onSuccess(StartMatchSuccessHandler(this))
    result.onFailure(StartMatchErrorHandler(this))
}
