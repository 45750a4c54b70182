/*
 * Redraws a menu room row whenever the observed guild info changes.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class MenuRoomInfoObserver<T> implements Observer<GuildInfo> {
    final MenuRoomViewHolder holder;

    @Override
    public final void onChanged(GuildInfo guildInfo) {
        // Each value, including null, goes straight to bindView.
        this.holder.bindView(guildInfo);
    }

    MenuRoomInfoObserver(MenuRoomViewHolder menuRoomViewHolder) {
        this.holder = menuRoomViewHolder;
    }
}
