/*
 * An observer that copies a guild's notice into the channel detail activity's announcement. A null
 * guild or a null notice passes an empty string to setAnnouncement instead.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class ChannelNoticeObserver<T> implements Observer<GuildInfo> {
     ChannelNoticeObserver(ChannelDetailActivity str)
    {
        this.activity = str;
    }

    final ChannelDetailActivity activity;

    @Override
    public final void onChanged(GuildInfo T) {
        String s;
        ChannelDetailActivity channeldetailactivity;
        channeldetailactivity = activity;
        if(T == null || (s = T.getNotice()) == null)
            s = "";
        channeldetailactivity.setAnnouncement(s);
    }

}
