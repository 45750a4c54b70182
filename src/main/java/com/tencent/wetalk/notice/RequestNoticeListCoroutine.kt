/*
 * Requests one page of up to 20 notices for the activity's guild and passes the result to a
 * success or error handler. Each handler receives this runner and a flag telling whether the
 * request was a follow-up page rather than a first-page refresh.
 */
package com.tencent.wetalk.notice

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.QueryNoticeListReq
import com.tencent.wetalk.httpservice.HttpServices.weTalkService

class RequestNoticeListCoroutine(@JvmField val activity: NoticeListActivity) {
    suspend fun run() {
        with(activity) {

            // Page 0 counts as a refresh and any positive page counts as loading more.
            val withoutRefresh = pageNo > 0
            // 首页且列表为空时显示进度条
            if (!withoutRefresh && noticeListAdapter.itemCount <= 0) {
                showProgress()
            }
            val resp = weTalkService.queryNoticeList(QueryNoticeListReq(guildInfo.guildId, pageNo, 20)).awaitWrapped()
            resp.onSuccess { NoticeListSuccessHandler(this@RequestNoticeListCoroutine, withoutRefresh).invoke(it) }
            resp.onFailure { NoticeListErrorHandler(this@RequestNoticeListCoroutine, withoutRefresh).invoke(it) }
        }
    }
}
