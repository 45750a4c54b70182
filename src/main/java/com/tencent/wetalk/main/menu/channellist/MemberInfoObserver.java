/*
 * Rebinds one member-list view holder whenever the observed GuildMemberInfo changes, so the row
 * tracks the latest member data.
 */
package com.tencent.wetalk.main.menu.channellist;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

final class MemberInfoObserver<T> implements Observer<GuildMemberInfo> {

    final MemberListAdapter.MemberListViewHolder holder;

    MemberInfoObserver(MemberListAdapter.MemberListViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onChanged(GuildMemberInfo guildMemberInfo) {
        // Every delivered value reaches bindView as is, null included, since no check is made
        // here.
        holder.bindView(guildMemberInfo);
    }

}
