/*
 * Failure handler for a room search driven by SearchObserver. It reports a SearchRoomEvent
 * carrying the request's keyword, start index, count and the error, logs the error and clears the
 * activity's loading flag. A first-page failure also hides the progress indicator, shows the error
 * view over the content and hides the results. The list adapter then shows an error for a
 * load-more request or ends loading otherwise, and a toast shows the error message.
 */
package com.tencent.wetalk.main.discovery;

import android.view.View;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SearchRoomEvent;
import kotlin.Unit;

final class SearchErrorCallback extends Lambda<Unit> implements Function1<ApiErrorResponse<ListDataResponse<GuildInfo>>, Unit> {
    final SearchObserver searchObserver;

    public final void onSearchError(ApiErrorResponse<ListDataResponse<GuildInfo>> apiErrorResponse) {
        Intrinsics.checkParameterIsNotNull(apiErrorResponse, "errorRsp");
        SearchRoomEvent event = new SearchRoomEvent(this.searchObserver.request.getKeyword(), this.searchObserver.request.getStartIndex(), this.searchObserver.request.getCount());
        event.setError(apiErrorResponse.getError());
        event.report();
        SearchActivity.Companion.getTAG().error("search room fail, error = " + apiErrorResponse.getError());
        // Cleared on every failure, before any view updates.
        this.searchObserver.activity.loading = false;
        if (this.searchObserver.isFirstPage) {
            this.searchObserver.activity.hideProgress();
            ErrorViews errorViews = ErrorViews.INSTANCE;
            Throwable error = apiErrorResponse.getError();
            View contentView = this.searchObserver.activity.getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            errorViews.showError(error, contentView, false);
            this.searchObserver.activity.updateResultVisibility(false);
        }
        // isFirstPage and isLoadMore are tested separately, so one request can take both the
        // first-page error view and one of these adapter branches.
        if (this.searchObserver.isLoadMore) {
            this.searchObserver.activity.getGuildListAdapter().showError();
        } else {
            // A failed request that is not a load-more still ends loading with true.
            this.searchObserver.activity.getGuildListAdapter().endLoading(true);
        }
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(this.searchObserver.activity.getContext2(), apiErrorResponse.getError(), null, null));
    }

    @Override
    public Unit invoke(ApiErrorResponse<ListDataResponse<GuildInfo>> apiErrorResponse) {
        onSearchError(apiErrorResponse);
        return Unit.INSTANCE;
    }

    SearchErrorCallback(SearchObserver searchObserver) {
        super(1);
        this.searchObserver = searchObserver;
    }
}
