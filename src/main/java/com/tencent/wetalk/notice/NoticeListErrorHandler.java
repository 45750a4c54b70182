/*
 * Failure callback for a notice list request, built for either a refresh or a load-more call as
 * loadMore says. It stops the pull-to-refresh spinner and the progress indicator, shows a toast
 * built by ErrorViews, updates the adapter's loading state and, when the list holds nothing,
 * switches the activity to its error view. Every UI update goes through the request coroutine's
 * activity field.
 */
package com.tencent.wetalk.notice;

import android.app.Activity;
import android.content.Context;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class NoticeListErrorHandler extends Lambda implements Function1 {
    final RequestNoticeListCoroutine coroutine;
    /**
     * Selects the footer handling below; fixed when the handler is built.
     */
    final boolean loadMore;

    public void handleError(ApiErrorResponse<ListDataResponse<NoticeInfo>> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "it");
        NoticeListActivity.logTag.error("request notice list fail, error = " + apiErrorResponse.getError());
        BidiSwipeRefreshLayout swipeRefreshLayout = (GCRefreshLayout) this.coroutine.activity._$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) swipeRefreshLayout, "refreshLayout");
        // Stopped first, so the spinner does not keep running after a failure.
        swipeRefreshLayout.setRefreshing(false);
        this.coroutine.activity.hideProgress();
        Activity activity = this.coroutine.activity.getActivity();
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = this.coroutine.activity.getContext();
        Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
        CommonToast.showToast(activity, ErrorViews.INSTANCE.errorMessage(context, apiErrorResponse.getError(), null, null));
        // A failed load-more puts the adapter footer into its error state. A failed refresh goes
        // through endLoading instead.
        if (this.loadMore) {
            this.coroutine.activity.getNoticeListAdapter().showError();
        } else {
            this.coroutine.activity.getNoticeListAdapter().endLoading(true);
        }
        // Checked after the footer update: with items already listed a failure only shows a toast,
        // while an empty list gives way to the error view.
        if (this.coroutine.activity.getNoticeListAdapter().getDataCount() <= 0) {
            NoticeListActivity.access$showErrorView(this.coroutine.activity, apiErrorResponse.getError());
        }
    }

    NoticeListErrorHandler(RequestNoticeListCoroutine requestNoticeListCoroutine, boolean z) {
        super(1);
        this.coroutine = requestNoticeListCoroutine;
        this.loadMore = z;
    }

    @Override
    public Object invoke(Object obj) {
        handleError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }
}
