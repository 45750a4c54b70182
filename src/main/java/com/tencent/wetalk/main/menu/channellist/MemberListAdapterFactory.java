/*
 * No-argument function that builds a new MemberListAdapter for a channel-list view holder. It uses
 * the activity of the ChannelListAdapter reached through the holder's this$0 field, and each
 * invoke makes a fresh adapter.
 */
package com.tencent.wetalk.main.menu.channellist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MemberListAdapterFactory extends Lambda<MemberListAdapter> implements Function0<MemberListAdapter> {
    final ChannelListAdapter.ChannelListViewHolder holder;

    @Override
    public final MemberListAdapter invoke() {
        return new MemberListAdapter(ChannelListAdapter.getActivity(holder.this$0));
    }

    MemberListAdapterFactory(ChannelListAdapter.ChannelListViewHolder holder) {
        super(0);
        this.holder = holder;
    }
}
