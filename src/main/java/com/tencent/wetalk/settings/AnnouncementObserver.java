/*
 * Pushes a guild's notice text into RoomSettingActivity each time the observed GuildInfo changes.
 */
package com.tencent.wetalk.settings;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class AnnouncementObserver<T> implements Observer<GuildInfo> {
    final RoomSettingActivity activity;

    @Override
    public final void onChanged(GuildInfo guildInfo) {
        String string;
        // A null GuildInfo or a null notice both become the empty string, so setAnnouncement never
        // receives null.
        if (guildInfo == null || (string = guildInfo.getNotice()) == null)
            string = "";
        activity.setAnnouncement(string);
    }

    AnnouncementObserver(RoomSettingActivity activity) {
        this.activity = activity;
    }
}
