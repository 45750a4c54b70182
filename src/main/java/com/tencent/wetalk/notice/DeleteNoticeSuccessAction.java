/*
 * Success callback for the notice delete request. It logs the guild and notice ids, reports result
 * 0 through the detail activity and closes that screen. It reaches the activity through the
 * coroutine object it was built with.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class DeleteNoticeSuccessAction extends Lambda implements Function1 {
    final DeleteNoticeCoroutine coroutine;

    DeleteNoticeSuccessAction(DeleteNoticeCoroutine deleteNoticeCoroutine) {
        super(1);
        this.coroutine = deleteNoticeCoroutine;
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point; an argument that is not an ApiSuccessResponse fails the cast with
        // ClassCastException.
        onDeleteSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onDeleteSuccess(ApiSuccessResponse<BaseResp> response) {
        Intrinsics.checkParameterIsNotNull(response, "it");
        NoticeDetailActivity.logTag.info("delete notice success, guildId = " + this.coroutine.activity.getGuildInfo().getGuildId()
                + ", noticeId = " + this.coroutine.activity.getNoticeInfo().getNoticeId());
        NoticeDetailActivity.access$notifyResult(this.coroutine.activity, 0);
        this.coroutine.activity.finish();
    }
}
