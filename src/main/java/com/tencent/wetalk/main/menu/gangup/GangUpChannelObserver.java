/*
 * Rebinds one gang-up channel view holder whenever the observed ChannelInfo changes, so the row
 * shows the latest channel data.
 */
package com.tencent.wetalk.main.menu.gangup;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

final class GangUpChannelObserver<T> implements Observer<ChannelInfo> {

    final GangUpListAdapter.GangUpChannelListViewHolder holder;

    GangUpChannelObserver(GangUpListAdapter.GangUpChannelListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(ChannelInfo channelInfo) {
        // Values reach bindView as delivered, null included, because nothing is filtered here.
        holder.bindView(channelInfo);
    }

}
