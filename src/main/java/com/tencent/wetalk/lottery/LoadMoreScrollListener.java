/*
 * Asks the open-after controller for the next page of its member list during scrolling, but only
 * while the adapter reports that more members exist. Each request passes the controller's current
 * page index.
 */
package com.tencent.wetalk.lottery;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final LotteryOpenAfterController owner;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. A load starts only when scrolling stops and
        // the layout manager's H() value equals the adapter's last position.
        if (LotteryOpenAfterController.getListAdapterOf(this.owner).isExistMore() && i == 0 && LotteryOpenAfterController.getLayoutManagerOf(this.owner).H() == LotteryOpenAfterController.getListAdapterOf(this.owner).getItemCount() - 1) {
            // loadPage ignores the call while an earlier fetch still has the loading flag set, so
            // repeated idle events start at most one request.
            LotteryOpenAfterController.loadPageOf(this.owner, LotteryOpenAfterController.getPageIndexOf(this.owner));
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        // RecyclerView reports onScrolled with dx and dy both 0 after a layout, so more members
        // load even if the user never scrolls.
        if (LotteryOpenAfterController.getListAdapterOf(this.owner).isExistMore() && i == 0 && i2 == 0) {
            LotteryOpenAfterController.loadPageOf(this.owner, LotteryOpenAfterController.getPageIndexOf(this.owner));
        }
    }

    LoadMoreScrollListener(LotteryOpenAfterController lotteryOpenAfterController) {
        this.owner = lotteryOpenAfterController;
    }
}
