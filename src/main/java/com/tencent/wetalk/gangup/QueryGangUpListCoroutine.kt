/*
 * Loads one page of gang-up entries for the fragment's game, 20 per request. The default progress
 * shows only while the list adapter is still empty, and any page index above 0 marks the request
 * as a load-more. Handlers receive these flags for success and failure.
 */
package com.tencent.wetalk.gangup

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.QueryGangUpListReq

suspend fun GangUpPlazaFragment.queryGangUpListCoroutine() {
    val isFirst = GangUpPlazaFragment.`access$getGangUpListAdapter$p`(this).dataCount <= 0
    val loadMore = GangUpPlazaFragment.`access$getPageIndex$p`(this) > 0
    if (isFirst) {
        GangUpPlazaFragment.`access$showDefaultProgress`(this)
    }
    val req = QueryGangUpListReq(gameId, GangUpPlazaFragment.`access$getPageIndex$p`(this), 20)
    val result = HttpServices.weTalkService.queryGangUpList(req).awaitWrapped()
    result.onSuccess(QueryGangUpListFailHandler(this, loadMore))
    result.onFailure(GangUpListErrorHandler(this, loadMore, isFirst))
}
