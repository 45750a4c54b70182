/*
 * Success callback for a notice list request. It stops the refresh spinner and the progress, shows
 * the list, then merges the returned page: a refresh replaces the items through diffUpdateItems
 * and pushes the first notice's content to GuildInfoRepository, while a load-more appends them.
 * Finally pageNo takes the response's next index, and the adapter's loading state takes its
 * hasMore flag.
 */
package com.tencent.wetalk.notice;

import com.tencent.gpframework.bidiswipe.BidiSwipeRefreshLayout;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.model.NoticeInfo;
import com.tencent.wetalk.repository.GuildInfoRepository;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class NoticeListSuccessHandler extends Lambda implements Function1 {
    final RequestNoticeListCoroutine coroutine;
    final boolean loadMore;

    public void handleSuccess(ApiSuccessResponse<ListDataResponse<NoticeInfo>> apiSuccessResponse) {
        Collection collection = null;
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        // Logs the pageNo the request used, read before it is overwritten at the end.
        NoticeListActivity.logTag.info("request notice list success, startIndex = " + this.coroutine.activity.pageNo);
        BidiSwipeRefreshLayout swipeRefreshLayout = (GCRefreshLayout) this.coroutine.activity._$_findCachedViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull((Object) swipeRefreshLayout, "refreshLayout");
        swipeRefreshLayout.setRefreshing(false);
        this.coroutine.activity.hideProgress();
        // The list view is shown even for an empty result; below, the empty view replaces it when
        // nothing is listed.
        this.coroutine.activity.showListView();
        if (((ListDataResponse) apiSuccessResponse.getBody()).dataList != null) {
            collection = ((ListDataResponse) apiSuccessResponse.getBody()).dataList;
        }
        // An empty first page clears the list; an empty later page keeps the existing items.
        // The empty view is shown only when nothing is listed.
        if (collection == null || collection.isEmpty()) {
            if (!this.loadMore) {
                this.coroutine.activity.getNoticeListAdapter().diffUpdateItems(new ArrayList());
            }
            if (this.coroutine.activity.getNoticeListAdapter().getDataCount() <= 0) {
                this.coroutine.activity.showEmptyView();
            }
        } else if (this.loadMore) {
            this.coroutine.activity.getNoticeListAdapter().addAll(((ListDataResponse) apiSuccessResponse.getBody()).dataList);
        } else {
            // The server's order is kept as given; unlike addNotice, this path does not sort.
            this.coroutine.activity.getNoticeListAdapter().diffUpdateItems(((ListDataResponse) apiSuccessResponse.getBody()).dataList);
            // The list is known to be non-empty here, so index 0 exists, and its content is stored
            // for the guild.
            NoticeInfo noticeInfo = (NoticeInfo) ((ListDataResponse) apiSuccessResponse.getBody()).dataList.get(0);
            GuildInfoRepository.INSTANCE.updateNotice(noticeInfo.getGuildId(), noticeInfo.getContent());
        }
        // Example: a refresh answered with nextIndex 20 and hasMore true sets pageNo to 20 and
        // passes true to endLoading. An empty page still moves pageNo to whatever nextIndex says.
        this.coroutine.activity.pageNo = ((ListDataResponse) apiSuccessResponse.getBody()).getNextIndex();
        this.coroutine.activity.getNoticeListAdapter().endLoading(((ListDataResponse) apiSuccessResponse.getBody()).getHasMore());
    }

    NoticeListSuccessHandler(RequestNoticeListCoroutine requestNoticeListCoroutine, boolean z) {
        super(1);
        this.coroutine = requestNoticeListCoroutine;
        this.loadMore = z;
    }

    @Override
    public Object invoke(Object obj) {
        handleSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }
}
