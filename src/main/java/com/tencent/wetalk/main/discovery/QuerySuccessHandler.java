/*
 * Handles a successful discovery list query. An empty load-more resets paging and returns early.
 * An empty first page ends loading and sets EMPTY. A non-empty page is appended or replaces the
 * items and sets NORMAL. Except on the early return, it then saves the next start index,
 * recomputes the threshold, sends success flags to the load-more helper and refreshes the parent
 * adapter.
 */
package com.tencent.wetalk.main.discovery;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class QuerySuccessHandler extends Lambda implements Function1 {
    final QueryObserver observer;

    QuerySuccessHandler(QueryObserver observer) {
        super(1);
        this.observer = observer;
        return;
    }

    @java.lang.Override
    public Object invoke(Object obj) {
        this.onQuerySuccess(((com.tencent.wetalk.core.httpservice.ApiSuccessResponse) obj));
        return Unit.INSTANCE;
    }

    public final void onQuerySuccess(com.tencent.wetalk.core.httpservice.ApiSuccessResponse<ListDataResponse<GuildInfo>> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        GuildListController.Companion.getLog().info(new java.lang.StringBuilder().append("query discovery list success, isLoadMore = ").append(this.observer.isLoadMore).toString());
        GuildListController.setLoading(this.observer.owner, false);
        Collection dataList = successRsp.getBody().dataList;
        // A null list and an empty list take the same path.
        if ((dataList == null) || (dataList.isEmpty())) {
            if (this.observer.isLoadMore) {
                GuildListController.Companion.getLog().error("response data is null or empty when load more");
                // The early return skips the nextIndex update, the threshold, the helper flags and
                // the parent refresh; only the guild adapter is notified, and the state stays
                // NORMAL because the rows already shown are kept.
                GuildListController.setStartIndex(this.observer.owner, 0);
                GuildListController.getGuildListAdapter(this.observer.owner).endLoading(false);
                GuildListController.getGuildListAdapter(this.observer.owner).notifyDataSetChanged();
                this.observer.owner.setState(GuildListController.LoadState.NORMAL);
                return;
            }
            // An empty first page sets EMPTY, which LoadStateHandler shows as the empty screen.
            GuildListController.getGuildListAdapter(this.observer.owner).endLoading(true);
            this.observer.owner.setState(GuildListController.LoadState.EMPTY);
        } else {
            if (this.observer.isLoadMore) {
                // Load-more appends; a first-page or refresh load replaces the items through
                // setItems.
                GuildListController.getGuildListAdapter(this.observer.owner).addAll(successRsp.getBody().dataList);
            } else {
                GuildListController.getGuildListAdapter(this.observer.owner).setItems(successRsp.getBody().dataList, true);
            }

            // The server's hasMore flag decides whether the footer keeps asking for more.
            GuildListController.getGuildListAdapter(this.observer.owner).endLoading(successRsp.getBody().getHasMore());
            this.observer.owner.setState(GuildListController.LoadState.NORMAL);
        }

        // The next request starts from the server's nextIndex; RefreshCallback resets it to 0.
        GuildListController.setStartIndex(this.observer.owner, successRsp.getBody().getNextIndex());
        // As in QueryErrorHandler, this is parent rows minus guild rows, for example 25 minus 20
        // gives 5.
        GuildListController.getGuildListAdapter(this.observer.owner).setThreshold(this.observer.owner.getParentAdapter().getItemCount() - GuildListController.getGuildListAdapter(this.observer.owner).getItemCount());
        // True marks this load as successful, against false in QueryErrorHandler.
        GuildListController.getLoadMoreHelper(this.observer.owner).sendFlags(true, GuildListController.getGuildListAdapter(this.observer.owner).hasMore());
        this.observer.owner.getParentAdapter().notifyDataSetChanged();
        return;
    }
}
