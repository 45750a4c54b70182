/*
 * Retry handler for the load-more footer of the guild list. On click it swaps the footer's tip
 * text for the loading indicator, then asks the adapter's listener to load the next page of joined
 * guilds.
 */
package com.tencent.wetalk.minepage.userguild;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

final class LoadMoreRetryClickListener implements View.OnClickListener {
    LoadMoreRetryClickListener(UserGuildAdapter adapter, UserGuildAdapter.LoadMoreViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    final UserGuildAdapter adapter;

    final UserGuildAdapter.LoadMoreViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Either view may be absent, so each is null-checked. The tip is hidden and the spinner
        // shown before the request is issued.
        TextView loadingTip = holder.getLoadingTip();
        if (loadingTip != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(loadingTip, false);
        }
        View loadingView = holder.getLoadingView();
        if (loadingView != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(loadingView, true);
        }
        // With no listener set, the footer still switches to loading but no load is requested.
        UserGuildAdapter.GuildActionListener listener = adapter.getListener();
        if (listener != null) {
            listener.onJoinListLoadMore();
        }
    }
}
