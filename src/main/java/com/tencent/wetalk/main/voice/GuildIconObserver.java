/*
 * Observer bound to one guild float window that loads the icon of each non-null GuildInfo into
 * that window's avatar; a null update leaves the avatar as it is.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

/**
 *
 * Guild Icon数据变化
 *
 */

final class GuildIconObserver<T> implements Observer<GuildInfo> {
    final VoiceGuildFloatWindow window;

    @Override
    public final void onChanged(GuildInfo guildInfo) {
        if (guildInfo != null) {
            window.loadAvatar(guildInfo.getGuildIcon());
        }
    }

    GuildIconObserver(VoiceGuildFloatWindow voiceGuildFloatWindow) {
        this.window = voiceGuildFloatWindow;
    }
}
