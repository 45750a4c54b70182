/*
 * Ends the bar's current voice session when the hangout button is tapped, by calling
 * releaseSession on the fragment's view model.
 */
package com.tencent.wetalk.main.voice;

import android.view.View;

final class HangoutClickListener implements View.OnClickListener {

    final VoiceBarFragment fragment;

    @Override
    public final void onClick(View view) {
        VoiceBarFragment.getViewModel(this.fragment).releaseSession();
    }

    HangoutClickListener(VoiceBarFragment voiceBarFragment) {
        this.fragment = voiceBarFragment;
    }
}
