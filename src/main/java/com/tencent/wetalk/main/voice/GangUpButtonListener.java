/*
 * Click handler for the gang-up flag that forwards the click to the action bar's current setting
 * listener, if one is set, so the flag acts like the setting button.
 */
package com.tencent.wetalk.main.voice;

import android.view.View;

final class GangUpButtonListener implements View.OnClickListener {
    final VoiceActionBar2 actionBar;

    GangUpButtonListener(VoiceActionBar2 voiceActionBar2) {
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
