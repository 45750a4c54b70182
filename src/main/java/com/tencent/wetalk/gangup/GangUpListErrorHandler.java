/*
 * Handles a failed gang-up list query for GangUpPlazaFragment. It logs the error, hides progress
 * and stops the refresh spinner, optionally shows the full error layout, and updates the list
 * adapter's footer state, then shows the error as a toast. isLoadMore and needToShowProgress are
 * fixed for each query when the handler is built, and invoke passes each ApiErrorResponse to
 * onQueryFailed.
 */
package com.tencent.wetalk.gangup;

import android.content.Context;
import android.view.View;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.QueryGangUpListResp;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class GangUpListErrorHandler extends Lambda<Unit> implements Function1<ApiErrorResponse<QueryGangUpListResp>, Unit> {
    final GangUpPlazaFragment owner;
    final boolean isLoadMore;
    final boolean needToShowProgress;

    /**
     * The steps run in a fixed order, so a null context at the end throws a NullPointerException
     * only after the views have already been updated.
     */
    public final void onQueryFailed(ApiErrorResponse<QueryGangUpListResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GangUpPlazaFragment.getLogger().error("query gang up list fail, isLoadMore = " + this.isLoadMore + ", error = " + it.getError());
        GangUpPlazaFragment.access$hideProgress(owner);
        BidiSwipeRefreshLayout layout = (GCRefreshLayout) owner.findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(layout, "refreshLayout");
        layout.setRefreshing(false);
        // The error layout is filled and made visible only when this query asked for progress to
        // be shown. Otherwise only the adapter state and the toast report the failure.
        if (this.needToShowProgress) {
            ErrorViews errorViews = ErrorViews.INSTANCE;
            Throwable error = it.getError();
            View view = owner.findCachedViewById(ViewIds.errorLayout);
            Intrinsics.checkExpressionValueIsNotNull(view, "errorLayout");
            errorViews.showError(error, view, false);
            view = owner.findCachedViewById(ViewIds.errorLayout);
            Intrinsics.checkExpressionValueIsNotNull(view, "errorLayout");
            ViewProfileExtensionsKt.setVisibleOrGone(view, true);
        }
        // A failed load-more marks the adapter footer as errored. Any other failure ends loading
        // with more pages still allowed.
        if (this.isLoadMore) {
            GangUpPlazaFragment.access$getGangUpListAdapter$p(owner).showError();
        } else {
            GangUpPlazaFragment.access$getGangUpListAdapter$p(owner).endLoading(true);
        }
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = owner.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        CommonToast.showToast(errorViews.errorMessage(context, it.getError(), null, null));
    }

    GangUpListErrorHandler(GangUpPlazaFragment owner, boolean isLoadMore, boolean needToShowProgress) {
        super(1);
        this.owner = owner;
        this.isLoadMore = isLoadMore;
        this.needToShowProgress = needToShowProgress;
    }

    /**
     * Function1 entry point: it passes the response to onQueryFailed and returns Unit.
     */
    @Override
    public Unit invoke(ApiErrorResponse<QueryGangUpListResp> obj) {
        onQueryFailed(obj);
        return Unit.INSTANCE;
    }
}
