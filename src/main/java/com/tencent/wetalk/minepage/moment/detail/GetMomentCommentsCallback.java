package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.GetMomentCommentResp;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;

import java.util.List;

import unnamed.aJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

final class GetMomentCommentsCallback extends oJ implements aJ {
    final CommentListSuspend listSuspend;

    @Override
    public Object a(Object obj) {
        handleCommentList((ApiSuccessResponse) obj);
        return kH.a;
    }

    /**
     * The loading flag is cleared first, so it resets even when no list arrives. A null comment
     * list leaves the shown comments alone, but the has-more state is still updated from the body.
     */
    public final void handleCommentList(ApiSuccessResponse<GetMomentCommentResp> resp) {
        nJ.b(resp, "resp");
        MomentDetailCommentController.setLoading(listSuspend.controller, false);
        List<MomentCommentInfo> list = resp.getBody().getCommentList();
        if (list != null) {
            MomentDetailCommentController.updateComments(listSuspend.controller, list, resp.getBody().getUserList(), resp.getBody().getCurrentTime());
        }
        listSuspend.controller.destroy().setHasMore(resp.getBody().hasMore());
    }

    GetMomentCommentsCallback(CommentListSuspend commentListSuspend) {
        super(1);
        this.listSuspend = commentListSuspend;
    }
}
