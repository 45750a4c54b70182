package com.tencent.wetalk.bot;

import android.support.v7.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two triggers load the next page, both only while load-more is enabled.
 */
public final class BotListScrollListener extends RecyclerView.OnScrollListener {
    
	final BotDiscoveryActivity activity;
	
	@Override
	public void
	onScrolled(RecyclerView recyclerView, int dx, int dy) {
	
		Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
		// RecyclerView reports dx and dy of 0 after a layout pass without scrolling. This loads
		// the next page when the content does not fill the screen.
		if (this.activity.getListAdapter2().isLoadMoreEnabled() && dx == 0 && dy == 0) {
			BotDiscoveryActivity mActivity = this.activity;
			mActivity.requestBotList(mActivity.pageIndex);
		}
	}

	@Override
	public void
	onScrollStateChanged(RecyclerView recyclerView, int newState) {

		Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
		// Fires once scrolling stops, when H() equals a() - 1 on the adapter.
		if(this.activity.getListAdapter2().isLoadMoreEnabled() && newState == RecyclerView.SCROLL_STATE_IDLE 
		&& this.activity.getLayoutManager2().H() == this.activity.getListAdapter2().a() - 1) {
			BotDiscoveryActivity mActivity2 = this.activity;
			mActivity2.requestBotList(mActivity2.pageIndex);
		}
	}
	BotListScrollListener(BotDiscoveryActivity mActivity) {
		super();
		this.activity = mActivity;
	}
}
