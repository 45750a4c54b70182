/*
 * Handles a failed comment-page request from MomentJumpCommentCoroutine. It resets the list's
 * loading state and reports the error twice: once inside the list through showUserCard and once as
 * a toast. Both reports convert the same API error to a BaseError.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.JumpMomentCommentResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class LoadCommentsFailureHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final MomentJumpCommentCoroutine coroutine;

    public final void onCommentsFailed(ApiErrorResponse<JumpMomentCommentResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        // Clearing the flag and hiding the loading view come before the error display, the same
        // two steps the success handler starts with.
        MomentCommentList.setLoadingFlag(coroutine.list, false);
        MomentCommentList.hideLoadingViewOf(coroutine.list);
        MomentCommentList.showUserCard(coroutine.list, ErrorConverterKt.toBaseError(apiErrorResponse.getError()));
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(apiErrorResponse.getError()), null));
    }

    @Override
    public Unit invoke(Object apiErrorResponse) {
        // Any argument of another type fails the cast with ClassCastException.
        onCommentsFailed((ApiErrorResponse<JumpMomentCommentResp>) apiErrorResponse);
        return Unit.INSTANCE;
    }

    LoadCommentsFailureHandler(MomentJumpCommentCoroutine momentJumpCommentCoroutine) {
        super(1);
        this.coroutine = momentJumpCommentCoroutine;
    }
}
