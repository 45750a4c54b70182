/*
 * Handles a retry click by resetting the fragment's player to its default state, the same reset
 * that follows a player error or a stall.
 */
package com.tencent.wetalk.main.chat.voicewebview.wetalk;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    final WebVideoFragment fragment;

    @Override
    public final void onClick(View it) {
        WebVideoFragment.resetToStateDefault(this.fragment, null, 1, null);
    }

    RetryClickListener(WebVideoFragment fragment) {
        this.fragment = fragment;
    }
}
