/*
 * Forwards clicks on the action bar's back button to the listener the VoiceActionBar holds at
 * click time, read fresh on each click; when that listener is null the click does nothing.
 */
package com.tencent.wetalk.main.voice;

import android.view.View;

/**
 *
 * 返回按钮监听
 *
 */

final class BackClickListener implements View.OnClickListener {
    final VoiceActionBar actionBar;

    @Override
    public final void onClick(View it) {
        View.OnClickListener backClickListener = actionBar.getBackClickListener();
        if (backClickListener != null) {
            backClickListener.onClick(it);
        }
    }

    BackClickListener(VoiceActionBar voiceActionBar) {
        this.actionBar = voiceActionBar;
    }
}
