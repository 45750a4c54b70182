package com.tencent.wetalk.gangup

import com.tencent.wetalk.core.coroutines.await
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.QueryGangUpListReq

suspend fun GangUpPlazaFragment.queryGangUpListCoroutine() {
    // An empty adapter marks the first load, and only the first load shows progress.
    val isFirst = adapter.dataSize() <= 0
    val loadMore = gameId > 0
    if (isFirst) {
        showProgress()
    }
    // The page size is fixed at 20. The from and gameId values come from the fragment.
    val req = QueryGangUpListReq(from, gameId, 20)
    val result = HttpServices.weTalkService.queryGangUpList(req).await()
    result.onSuccess(QueryGangUpListFailHandler(this, loadMore))
    result.onFailure(GangUpListErrorHandler(this, loadMore, isFirst))
}
