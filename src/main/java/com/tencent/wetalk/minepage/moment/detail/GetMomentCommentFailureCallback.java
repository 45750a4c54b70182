/*
 * Handles a failed comment-list request for the CommentListSuspend it was built with. The shared
 * controller's loading flag is cleared, the list adapter switches to its error state, and a toast
 * shows the message ErrorViews builds from the converted error.
 */
package com.tencent.wetalk.minepage.moment.detail;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.GetMomentCommentResp;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GetMomentCommentFailureCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final CommentListSuspend listSuspend;

    @Override
    public Unit invoke(Object obj) {
        // The argument must be an ApiErrorResponse; any other object makes this cast throw
        // ClassCastException.
        handleCommentError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handleCommentError(ApiErrorResponse<GetMomentCommentResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        listSuspend.controller.setLoading(false);
        listSuspend.controller.getListAdapter().showError();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
    }

    GetMomentCommentFailureCallback(CommentListSuspend commentListSuspend) {
        super(1);
        this.listSuspend = commentListSuspend;
    }
}
