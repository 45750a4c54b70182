/*
 * Loads the detail of the notice shown in a NoticeDetailActivity using that activity's guild id
 * and notice id, then passes the awaited result to onSuccess and onFailure, whose handlers are
 * each built around this coroutine object.
 */
package com.tencent.wetalk.notice

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.NoticeBaseReq

internal class RequestNoticeDetailCoroutine(@JvmField val activity: NoticeDetailActivity) {
    suspend fun run() {
        with(activity) {
            val result = HttpServices.weTalkService
                    .getNoticeDetail(NoticeBaseReq(guildInfo.guildId, noticeInfo.noticeId))
                    .awaitWrapped()
            result.onSuccess { NoticeDetailLoadSuccessHandler(this@RequestNoticeDetailCoroutine).invoke(it) }
            result.onFailure { NoticeDetailLoadFailHandler(this@RequestNoticeDetailCoroutine).invoke(it) }
        }
    }
}
