/*
 * Success handler for a room search driven by SearchObserver. It reports a SearchRoomEvent, logs
 * the result size and paging values, clears the activity's loading flag and hides progress for a
 * first page. It then writes the result heading with the escaped keyword and either shows the
 * empty state, appends a page, or hands the whole page to diffUpdateItems. Last, it stores the
 * server's next index in the activity's startIndex and passes hasMore to endLoading, except for an
 * empty load-more page, which returns early.
 */
package com.tencent.wetalk.main.discovery;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SearchRoomEvent;
import kotlin.Unit;

final class SearchSuccessCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse<ListDataResponse<GuildInfo>>, Unit> {
    final SearchObserver searchObserver;

    public final void onSearchSuccess(ApiSuccessResponse<ListDataResponse<GuildInfo>> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "successRsp");
        new SearchRoomEvent(this.searchObserver.request.getKeyword(), this.searchObserver.request.getStartIndex(), this.searchObserver.request.getCount()).report();
        List<? extends GuildInfo> resultList = apiSuccessResponse.getBody().dataList;
        // resultList may be null; the log then prints null for the size instead of throwing.
        SearchActivity.Companion.getTAG().info("search room success, size = " + (resultList != null ? Integer.valueOf(resultList.size()) : null) + ", nextStartIndex = " + apiSuccessResponse.getBody().getNextIndex() + ", hasMore = " + apiSuccessResponse.getBody().getHasMore());
        this.searchObserver.activity.loading = false;
        if (this.searchObserver.isFirstPage) {
            this.searchObserver.activity.hideProgress();
        }
        View contentView = this.searchObserver.activity.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        TextView textView = (TextView) contentView.findViewById(ViewIds.searchResult);
        Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.searchResult");
        Context context = this.searchObserver.activity.getContext2();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The resource is used as a format string filled with the keyword; a null keyword shows as
        // the text null through String.valueOf.
        String resultFormat = context.getResources().getString(R.string.search_result);
        Intrinsics.checkExpressionValueIsNotNull(resultFormat, "context.resources.getStr\u2026g(R.string.search_result)");
        // The keyword is user input, so it is escaped before being parsed as HTML.
        textView.setText(Html.fromHtml(String.format(resultFormat, TextUtils.htmlEncode(String.valueOf(this.searchObserver.activity.keyword)))));
        List<? extends GuildInfo> dataList = apiSuccessResponse.getBody().dataList;
        // A null list and an empty list are treated alike.
        if (dataList == null || dataList.isEmpty()) {
            if (this.searchObserver.isLoadMore) {
                SearchActivity.Companion.getTAG().warn("response data is null or empty when load more");
                // An empty load-more page resets startIndex to 0 and ends loading with false,
                // returning before the common update below, so its nextIndex is ignored.
                this.searchObserver.activity.startIndex = 0;
                this.searchObserver.activity.getGuildListAdapter().endLoading(false);
                return;
            }
            ErrorViews errorViews = ErrorViews.INSTANCE;
            View contentView2 = this.searchObserver.activity.getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
            String string = this.searchObserver.activity.getString(R.string.empty_search);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.empty_search)");
            // A first search with no results shows the empty-search state, hides the results and
            // clears the adapter.
            errorViews.showEmptyState(contentView2, string, R.drawable.ic_empty_search);
            this.searchObserver.activity.updateResultVisibility(false);
            this.searchObserver.activity.getGuildListAdapter().clearItems();
        } else {
            this.searchObserver.activity.getGuildListAdapter().setSearchKeyword(this.searchObserver.activity.keyword);
            if (this.searchObserver.isLoadMore) {
                // A load-more appends the page; any other request passes the whole page to
                // diffUpdateItems.
                this.searchObserver.activity.getGuildListAdapter().addAll(apiSuccessResponse.getBody().dataList);
            } else {
                this.searchObserver.activity.getGuildListAdapter().diffUpdateItems(apiSuccessResponse.getBody().dataList);
            }
            this.searchObserver.activity.updateResultVisibility(true);
        }
        // Example: a page with nextIndex 20 and hasMore true leaves startIndex 20 and calls
        // endLoading(true); an empty non-load-more result also reaches here and stores its
        // nextIndex.
        this.searchObserver.activity.startIndex = apiSuccessResponse.getBody().getNextIndex();
        this.searchObserver.activity.getGuildListAdapter().endLoading(apiSuccessResponse.getBody().getHasMore());
    }

    @Override
    public Unit invoke(ApiSuccessResponse<ListDataResponse<GuildInfo>> apiSuccessResponse) {
        onSearchSuccess(apiSuccessResponse);
        return Unit.INSTANCE;
    }

    SearchSuccessCallback(SearchObserver searchObserver) {
        super(1);
        this.searchObserver = searchObserver;
    }
}
