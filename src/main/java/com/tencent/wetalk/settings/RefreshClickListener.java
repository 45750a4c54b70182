/*
 * Starts a guild-log fetch through GuildLogFragment.fetchLogsOf whenever the attached view is
 * clicked.
 */
package com.tencent.wetalk.settings;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final /* synthetic */ GuildLogFragment owner;

    @Override
    public final void onClick(View it) {
        GuildLogFragment.fetchLogsOf(owner);
    }

    RefreshClickListener(GuildLogFragment owner) {
        this.owner = owner;
    }
}
