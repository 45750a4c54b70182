/*
 * Handles a successful comment-list response for the CommentListSuspend it holds. Loading is
 * cleared, the comments go to the controller together with the response's user list and current
 * time, and the list adapter ends its loading state using the response's hasMore flag.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetMomentCommentResp;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GetMomentCommentsCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final CommentListSuspend listSuspend;

    @Override
    public Unit invoke(Object obj) {
        handleCommentList((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handleCommentList(ApiSuccessResponse<GetMomentCommentResp> resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        listSuspend.controller.setLoading(false);
        List<MomentCommentInfo> list = resp.getBody().getCommentList();
        // A null comment list skips applyComments, but endLoading below still runs, so the adapter
        // leaves its loading state in both cases.
        if (list != null) {
            listSuspend.controller.applyComments(list, resp.getBody().getUserList(), resp.getBody().getCurrentTime());
        }
        listSuspend.controller.getListAdapter().endLoading(resp.getBody().hasMore());
    }

    GetMomentCommentsCallback(CommentListSuspend commentListSuspend) {
        super(1);
        this.listSuspend = commentListSuspend;
    }
}
