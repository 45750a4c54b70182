/*
 * Success callback for liking a comment. It sets the adapter's liked state to the opposite of what
 * commentInfo reports, then publishes the comment through the parent list's comment model if one
 * is set.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LikeCommentResultHandler extends Lambda implements Function1 {
    final LikeCommentCoroutine coroutine;

    @Override
    public Object invoke(Object p1) {
        return a(p1);
    }

    public Object a(Object p1) {
        handleLikeResponse((ApiSuccessResponse) p1);
        return Unit.INSTANCE;
    }

    public final void handleLikeResponse(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        // For example, a comment reported as unliked becomes liked in the adapter. The same
        // inversion is used in the failure handler.
        this.coroutine.owner.adapter.setCommentLiked(this.coroutine.commentInfo, !this.coroutine.commentInfo.isLiked());
        MomentCommentModel commentModel = this.coroutine.owner.parentHolder.commentList.getCommentModel();
        // Without a comment model the adapter is still updated, but nothing is published.
        if (commentModel != null) {
            commentModel.publishComment(this.coroutine.commentInfo);
        }
    }

    LikeCommentResultHandler(LikeCommentCoroutine likeCommentCoroutine) {
        super(1);
        this.coroutine = likeCommentCoroutine;
    }
}
