package com.tencent.wetalk.minepage.userguild;

import android.view.View;

/**
 * Retry click. The loading state is shown first, then the reload starts.
 */
final class RefreshClickListener implements View.OnClickListener {
    final UserGuildFragment fragment;

    @Override
    public final void onClick(View it) {
        UserGuildFragment.showLoadingState(this.fragment);
        UserGuildFragment.access$4600(this.fragment, false, 1, null);
    }

    RefreshClickListener(UserGuildFragment fragment) {
        this.fragment = fragment;
    }
}
