/*
 * Observer that rebinds a member-list view holder each time its GuildMemberInfo LiveData emits. It
 * passes the value straight to bindView, including null.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

final class MemberHolderObserver<T> implements Observer<GuildMemberInfo> {
    final MemberListAdapter.MemberListViewHolder viewHolder;

    @Override
    public final void onChanged(GuildMemberInfo guildMemberInfo) {
        viewHolder.bindView(guildMemberInfo);
    }

    MemberHolderObserver(MemberListAdapter.MemberListViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
