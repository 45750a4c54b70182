/*
 * Error callback for loading a page of comments. It clears the list's loading flag and hides the
 * loading view. A load-more failure is shown in the adapter's footer, and a first-load failure is
 * passed to the list's showUserCard. In both cases a toast with the error message follows.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.GetMomentCommentResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GetCommentsErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final MomentCommentListCoroutine coroutine;

    @Override
    public Unit invoke(Object response) {
        handleCommentsError((ApiErrorResponse) response);
        return Unit.INSTANCE;
    }

    public final void handleCommentsError(ApiErrorResponse<GetMomentCommentResp> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        // The flag is cleared before the failure is reported, so the list is no longer marked as
        // loading.
        MomentCommentList.setLoadingFlag(this.coroutine.owner, false);
        MomentCommentList.hideLoadingViewOf(this.coroutine.owner);
        // loadMore separates a paging request from the initial fetch.
        if (this.coroutine.loadMore) {
            this.coroutine.owner.getCommentAdapter().showError();
        } else {
            MomentCommentList.showUserCard(this.coroutine.owner, ErrorConverterKt.toBaseError(apiErrorResponse.getError()));
        }
        // The toast is shown in both branches, on top of the inline error.
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(apiErrorResponse.getError()),
                null));
    }

    GetCommentsErrorHandler(MomentCommentListCoroutine momentCommentListCoroutine) {
        super(1);
        this.coroutine = momentCommentListCoroutine;
    }
}
