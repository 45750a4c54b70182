/*
 * Requests the next page of bots from BotDiscoveryActivity, passing its current pageIndex, but
 * only while the list adapter has load-more enabled. There are two triggers: a scroll callback
 * with no movement, and scrolling coming to rest with the last item visible.
 */
package com.tencent.wetalk.bot;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BotListScrollListener extends RecyclerView.OnScrollListener {
    
	final BotDiscoveryActivity activity;
	
	@Override
	public void
	onScrolled(RecyclerView recyclerView, int dx, int dy) {
	
		Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
		// RecyclerView reports a zero-distance scroll after the layout changes. This catches a
		// first page too short to scroll and fetches more without the user moving the list.
		if (this.activity.getListAdapter().isLoadMoreEnabled() && dx == 0 && dy == 0) {
			BotDiscoveryActivity mActivity = this.activity;
			BotDiscoveryActivity.access$requestBotList(mActivity, mActivity.pageIndex);
		}
	}

	@Override
	public void
	onScrollStateChanged(RecyclerView recyclerView, int newState) {

		Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
		// Fires once scrolling stops with the last item visible.
		if(this.activity.getListAdapter().isLoadMoreEnabled() && newState == RecyclerView.SCROLL_STATE_IDLE 
		&& this.activity.getLayoutManager().findLastVisibleItemPosition() == this.activity.getListAdapter().getItemCount() - 1) {
			BotDiscoveryActivity mActivity2 = this.activity;
			BotDiscoveryActivity.access$requestBotList(mActivity2, mActivity2.pageIndex);
		}
	}
	BotListScrollListener(BotDiscoveryActivity mActivity) {
		super();
		this.activity = mActivity;
	}
}
