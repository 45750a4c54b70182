/*
 * Failure callback for liking a comment. It shows the error as a toast, then sets the comment's
 * liked state in the adapter to the opposite of what commentInfo reports at that moment.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LikeCommentErrorHandler extends Lambda implements Function1 {
    final LikeCommentCoroutine coroutine;

    @Override
    public Object a(Object p1) {
        handleLikeFailure((ApiErrorResponse) p1);
        return Unit.INSTANCE;
    }

    public final void handleLikeFailure(ApiErrorResponse<BaseResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        // The 2 is a default mask, so errorMessage uses its default for the second parameter.
        CommonToast.showToast(ErrorViews.errorMessage$default(ErrorViews.INSTANCE, ErrorConverterKt.toBaseError(apiErrorResponse.getError()),
                null, 2, null));
        // For example, if commentInfo reports liked, the adapter shows it as unliked. The result
        // therefore depends on commentInfo's state when the failure arrives.
        this.coroutine.owner.adapter.setCommentLiked(this.coroutine.commentInfo, !this.coroutine.commentInfo.isLiked());
    }

    LikeCommentErrorHandler(LikeCommentCoroutine likeCommentCoroutine) {
        super(1);
        this.coroutine = likeCommentCoroutine;
    }
}
