/*
 * Observer that copies the name and password of each non-null ChannelInfo emission into the host
 * fragment's current channel info, then refreshes the toolbar title so it reads the new name.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

final
class ChannelInfoObserver2 implements Observer<ChannelInfo> {
    final ChannelChatFragment host;

    @Override
    public final void onChanged(ChannelInfo it) {
        if(it != null) {
            this.host.getChannelInfo().channelName = it.channelName;
            this.host.getChannelInfo().password = it.password;
            this.host.updateToolbarTitle();
        }

    }

    ChannelInfoObserver2(ChannelChatFragment host) {
        this.host = host;
    }
}
