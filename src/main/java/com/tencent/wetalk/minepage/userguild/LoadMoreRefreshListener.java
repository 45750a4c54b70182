/*
 * Handles a tap on the joined-guild load-more row by swapping the tip text for the loading view
 * and asking the adapter's listener for the next joined-guild page through onJoinListLoadMore.
 */
package com.tencent.wetalk.minepage.userguild;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;

final class LoadMoreRefreshListener implements View.OnClickListener {
    final UserGuildAdapter adapter;
    final UserGuildAdapter.LoadMoreViewHolder holder;

    @Override
    public final void onClick(View it) {
        TextView loadingTip = holder.getLoadingTip();
        // A holder without a tip or loading view just skips that step.
        if(loadingTip != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(loadingTip, false);
        }

        View loadingView = holder.getLoadingView();
        if(loadingView != null) {
            ViewProfileExtensionsKt.setVisibleOrGone(loadingView, true);
        }

        UserGuildAdapter.GuildActionListener listener = adapter.getListener();
        // Without a listener, the row shows loading but nothing requests more data.
        if(listener != null) {
            listener.onJoinListLoadMore();
        }
    }

    LoadMoreRefreshListener(UserGuildAdapter adapter, UserGuildAdapter.LoadMoreViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
