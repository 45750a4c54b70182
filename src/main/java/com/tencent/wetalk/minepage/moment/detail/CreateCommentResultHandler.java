/*
 * Success callback for posting a comment. When the response carries comment info, it raises the
 * moment's comment count by one and adds the comment with its user info to the comment controller.
 * It then publishes the new count through the comment model. In either case it then clears the
 * activity's draft.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.CreateMomentCommentResp;
import com.tencent.wetalk.minepage.moment.MomentCommentInfo;
import com.tencent.wetalk.minepage.moment.MomentInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CreateCommentResultHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final MomentCommitCommentCoroutine coroutine;

    @Override
    public Unit invoke(Object response) {
        handleCreateCommentSuccess((ApiSuccessResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleCreateCommentSuccess(ApiSuccessResponse<CreateMomentCommentResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "resp");
        MomentCommentInfo commentInfo = apiSuccessResponse.getBody().getCommentInfo();
        // A response without comment info leaves the count and the list untouched, but the draft
        // below is still cleared.
        if (commentInfo != null) {
            MomentInfo access$getMomentInfo$p = MomentDetailActivity.access$getMomentInfo$p(this.coroutine.activity);
            // The count is incremented locally, e.g. 4 becomes 5, instead of being reloaded from
            // the server.
            access$getMomentInfo$p.setCommentCount(access$getMomentInfo$p.getCommentCount() + 1);
            this.coroutine.activity.getCommentController().addCommentWithUser(commentInfo, apiSuccessResponse.getBody().getUsrInfo());
            // This runs after the increment so that observers receive the updated total.
            MomentDetailActivity.access$getCommentModel$p(this.coroutine.activity).getCommentCount()
                    .setValue(MomentDetailActivity.access$getMomentInfo$p(this.coroutine.activity).getCommentCount());
        }
        this.coroutine.activity.draftComment.clear();
    }

    CreateCommentResultHandler(MomentCommitCommentCoroutine momentCommitCommentCoroutine) {
        super(1);
        this.coroutine = momentCommitCommentCoroutine;
    }
}
