/*
 * Reloads guilds on a tap: the fragment shows its loading state first, then calls
 * refreshGuilds(false), whereas the swipe listener passes true.
 */
package com.tencent.wetalk.minepage.userguild;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final UserGuildFragment fragment;

    @Override
    public final void onClick(View it) {
        this.fragment.showLoading();
        this.fragment.refreshGuilds(false);
    }

    RefreshClickListener(UserGuildFragment fragment) {
        this.fragment = fragment;
    }
}
