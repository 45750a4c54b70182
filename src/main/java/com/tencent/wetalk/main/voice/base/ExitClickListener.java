/*
 * Exit button handler that goes through the activity's back-press handling, so exiting takes the
 * same path as the back key.
 */
package com.tencent.wetalk.main.voice.base;

import android.view.View;

final class ExitClickListener implements View.OnClickListener {
    final VoiceBaseActivity owner;

    @Override
    public final void onClick(View view) {
        owner.handleBackPress();
    }

    ExitClickListener(VoiceBaseActivity activity) {
            this.owner = activity;
        }
}
