/*
 * For each non-null ChannelInfo update, copies the name and password into the fragment's channel
 * object and then refreshes the toolbar title. A null update leaves everything unchanged.
 */
package com.tencent.wetalk.main.chat;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;

final class ChannelInfoObserver<T> implements Observer<ChannelInfo> {
    final ChannelChatFragment fragment;

    @Override
    public final void onChanged(ChannelInfo value) {
        if(value != null) {
            this.fragment.getChannel().channelName = value.channelName;
            this.fragment.getChannel().password = value.password;
            ChannelChatFragment.refreshToolbarTitle(this.fragment);
        }

    }

    ChannelInfoObserver(ChannelChatFragment fragment) {
        this.fragment = fragment;
    }
}
