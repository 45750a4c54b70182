/*
 * Watches a channel's LiveData and, for each non-null value, posts a task to the UI thread of the
 * adapter's activity that hands the new channel info to the adapter. Null emissions are ignored.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

final class ChannelInfoObserver<T> implements Observer<ChannelInfo> {
    final ChannelListAdapter adapter;

    @Override
    public final void onChanged(ChannelInfo channelInfo) {
        if (channelInfo != null) {
            ChannelListAdapter.getActivity(adapter).runOnUiThread(new ChannelUpdateTask(channelInfo, this));
        }
    }

    ChannelInfoObserver(ChannelListAdapter adapter) {
        this.adapter = adapter;
    }
}
