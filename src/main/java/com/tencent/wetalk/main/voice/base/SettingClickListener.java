/*
 * Settings button handler that calls onSettingClick on the activity with the same fixed flag,
 * true, on every click.
 */
package com.tencent.wetalk.main.voice.base;

import android.view.View;

final class SettingClickListener implements View.OnClickListener {
    final VoiceBaseActivity owner;

    @Override
    public final void onClick(View view) {
        this.owner.onSettingClick(true);
    }

    SettingClickListener(VoiceBaseActivity activity) {
            this.owner = activity;
        }
}
