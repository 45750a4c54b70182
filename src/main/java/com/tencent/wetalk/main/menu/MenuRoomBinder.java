/*
 * LiveData observer that rebinds its room list view holder every time the observed guild info
 * changes. It passes the value, which may be null, straight to bindView.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class MenuRoomBinder<T> implements Observer<GuildInfo> {
    final MenuRoomListAdapter.MenuRoomViewHolder holder;

    MenuRoomBinder(MenuRoomListAdapter.MenuRoomViewHolder menuRoomViewHolder) {
        this.holder = menuRoomViewHolder;
    }

    @Override
    public final void onChanged(GuildInfo guildInfo) {
        this.holder.bindView(guildInfo);
    }
}
