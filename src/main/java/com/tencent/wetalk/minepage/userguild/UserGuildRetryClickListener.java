package com.tencent.wetalk.minepage.userguild;

import android.view.View;

final class UserGuildRetryClickListener implements View.OnClickListener {
    UserGuildRetryClickListener(UserGuildFragment owner) {
        this.owner = owner;
    }

    final UserGuildFragment owner;

    @Override
    public final void onClick(View view) {
        // Loading is shown before the reload starts, so the wait is visible at once.
        UserGuildFragment.showLoading(owner);
        // Default-argument call: mask 1 leaves the flag at its default value
        UserGuildFragment.reloadAll(owner, false, 1, null);
    }
}
