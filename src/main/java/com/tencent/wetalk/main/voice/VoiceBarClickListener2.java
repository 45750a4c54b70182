/*
 * Click handler on the voice bar that asks the fragment's view model to disconnect the current
 * voice session.
 */
package com.tencent.wetalk.main.voice;

import android.view.View;

final class VoiceBarClickListener2 implements View.OnClickListener {

    final VoiceBarFragment fragment;

    VoiceBarClickListener2(VoiceBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        VoiceBarFragment.getViewModel(fragment).disconnectSession();
    }

}
