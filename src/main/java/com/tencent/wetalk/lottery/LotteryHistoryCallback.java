/*
 * Handles the result of one lottery history page request for a LotteryHistoryFragment, where
 * loadMore tells whether the request appends a page or reloads from the start. Both outcomes first
 * call reloadData and stop the refresh spinner. On success it stores the next page index, replaces
 * or appends the adapter's rows and sets load-more from hasMore. On failure it logs, shows a
 * toast, and then either shows the error view or calls the adapter's showLoading, depending on
 * loadMore and on whether rows are already listed.
 */
package com.tencent.wetalk.lottery;

import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.core.view.GCRefreshLayout;
import com.tencent.wetalk.httpservice.model.LotteryInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import java.util.Collection;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

public final class LotteryHistoryCallback implements LotteryRepository.LotteryListListener {

    @Override
    public void onLotteryListLoaded(ListDataResponse<LotteryInfo> resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        LotteryHistoryFragment.reloadData(this.fragment);
        View contentView = this.fragment.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        GCRefreshLayout gCRefreshLayout = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(gCRefreshLayout, "contentView.refreshLayout");
        gCRefreshLayout.setRefreshing(false);
        // The next page index is stored before the empty check, so it is updated even when the
        // page brings no rows.
        LotteryHistoryFragment.setPage(this.fragment, resp.getNextIndex());
        // A null or empty page only updates load-more; a fresh load then shows the empty state,
        // while a load-more leaves the rows already listed untouched.
        if (resp.dataList == null || resp.dataList.isEmpty()) {
            LotteryHistoryFragment.lotteryHistoryAdapterOf(this.fragment).setLoadMoreEnabled(resp.getHasMore());
            if (!this.loadMore) {
                LotteryHistoryFragment.showEmptyStateFrom(this.fragment);
            }
            return;
        }
        // Load-more appends to the existing rows; a fresh load replaces them, so a refresh that
        // resets the page to 0 discards the old list.
        if (this.loadMore) {
            LotteryHistoryFragment.lotteryHistoryAdapterOf(this.fragment).addData((Collection) resp.dataList);
        } else {
            LotteryHistoryFragment.lotteryHistoryAdapterOf(this.fragment).setData(resp.dataList);
        }
        LotteryHistoryFragment.showHistoryListFrom(this.fragment);
        LotteryHistoryFragment.lotteryHistoryAdapterOf(this.fragment).setLoadMoreEnabled(resp.getHasMore());
    }

    @Override
    public void onLotteryListFailure(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        LotteryHistoryFragment.getLogger().error("request lottery history fail, error = " + error);
        LotteryHistoryFragment.reloadData(this.fragment);
        View contentView = this.fragment.getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        GCRefreshLayout gCRefreshLayout = (GCRefreshLayout) contentView.findViewById(ViewIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(gCRefreshLayout, "contentView.refreshLayout");
        gCRefreshLayout.setRefreshing(false);
        CommonToast.showToast(this.fragment, ErrorViews.INSTANCE.errorMessage(error, null));
        if (!this.loadMore) {
            // The error view is only shown while the list is still empty
            Integer count = LotteryHistoryFragment.lotteryHistoryAdapterOf(this.fragment).getDataCount();
            // Count becomes null when rows exist, so the error view appears only for an empty
            // list; with rows already listed the toast alone reports the failure.
            if (count.intValue() > 0) {
                count = null;
            }
            if (count != null) {
                count.intValue();
                LotteryHistoryFragment.showErrorOf(this.fragment, error);
                return;
            }
            return;
        }
        // A failed load-more keeps the listed rows and calls the adapter's showLoading instead of
        // showing an error view.
        LotteryHistoryFragment.lotteryHistoryAdapterOf(this.fragment).showLoading();
    }

    final LotteryHistoryFragment fragment;

    /**
     * True when this callback belongs to a load-more request rather than a first load or a
     * refresh.
     */
    final boolean loadMore;

    LotteryHistoryCallback(LotteryHistoryFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }
}
