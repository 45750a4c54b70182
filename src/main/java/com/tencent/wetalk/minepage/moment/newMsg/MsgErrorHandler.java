/*
 * Handles a failed message request: it clears the loading flag, hides progress and shows the error
 * text as a toast, then shows the failure where the request was made. It checks the divider footer
 * first, then the list's own error row when the continuation's loadMore flag is set, and otherwise
 * the full-screen error layout.
 */
package com.tencent.wetalk.minepage.moment.newMsg;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.GetMomentMsgResp;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgActivity.ListMode;
import com.tencent.wetalk.minepage.moment.newMsg.MomentMsgAdapter.FooterState;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class MsgErrorHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    final RequestMsgContinuation continuation;

    MsgErrorHandler(RequestMsgContinuation continuation) {
        super(1);
        this.continuation = continuation;
    }

    @Override
    public Unit invoke(Object o) {
        handleError((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void handleError(ApiErrorResponse<GetMomentMsgResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The flag is reset first so that a retry can start a new request.
        this.continuation.activity.loading = false;
        this.continuation.activity.hideProgress();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null));
        // Setting the footer back to VISIBLE lets the user tap it again to retry the history load.
        if (this.continuation.activity.listMode == ListMode.DIVIDER) {
            this.continuation.activity.getListAdapter().setFooterState(FooterState.VISIBLE);
        } else if (this.continuation.loadMore) {
            this.continuation.activity.getListAdapter().showError();
        } else {
            // Tapping this layout retries from the latest stamp through ErrorRetryClickListener.
            ViewProfileExtensionsKt.setVisibleOrGone(this.continuation.activity._$_findCachedViewById(ViewIds.errorLayout), true);
            ErrorViews.INSTANCE.showEmptyState(this.continuation.activity._$_findCachedViewById(ViewIds.errorLayout), ErrorViews.INSTANCE.errorMessage(ErrorConverterKt.toBaseError(it.getError()), null), R.drawable.icon_network_error);
        }
    }
}
