/*
 * Click handler that re-runs GuildLogFragment.fetchLogsOf, the same call RefreshClickListener
 * makes.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final GuildLogFragment owner;

    @Override
    public final void onClick(View it) {
        GuildLogFragment.fetchLogsOf(owner);
    }

    ReloadClickListener(GuildLogFragment owner) {
        this.owner = owner;
    }
}
