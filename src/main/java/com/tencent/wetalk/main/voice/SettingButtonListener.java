/*
 * Click handler for the action bar's setting button that forwards the click to the setting
 * listener the bar holds when clicked, and ignores the click if none is set.
 */
package com.tencent.wetalk.main.voice;

import android.view.View;

final class SettingButtonListener implements View.OnClickListener {
    final VoiceActionBar2 actionBar;

    SettingButtonListener(VoiceActionBar2 voiceActionBar2) {
        this.actionBar = voiceActionBar2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnClickListener settingListener = this.actionBar.getSettingListener();
        if (settingListener != null) {
            settingListener.onClick(view);
        }
    }
}
