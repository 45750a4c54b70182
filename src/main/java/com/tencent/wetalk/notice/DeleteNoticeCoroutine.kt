/*
 * Deletes the notice shown in a NoticeDetailActivity: the request carries that activity's guild id
 * and notice id, and the awaited result is passed to both onSuccess and onFailure.
 */
package com.tencent.wetalk.notice

import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.HttpServices
import com.tencent.wetalk.httpservice.NoticeBaseReq

internal class DeleteNoticeCoroutine(@JvmField val activity: NoticeDetailActivity) {
    suspend fun run() {
        with(activity) {
            val result = HttpServices.weTalkService
                    .deleteNotice(NoticeBaseReq(guildInfo.guildId, noticeInfo.noticeId))
                    .awaitWrapped()
            // Handlers receive this object rather than the activity; its activity field is public.
            result.onSuccess { DeleteNoticeSuccessAction(this@DeleteNoticeCoroutine).invoke(it) }
            result.onFailure { DeleteNoticeErrorHandler(this@DeleteNoticeCoroutine).invoke(it) }
        }
    }
}
