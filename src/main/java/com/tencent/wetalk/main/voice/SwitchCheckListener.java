/*
 * Dispatches the voice type again each time the fragment's switch is toggled. The new checked
 * value is not passed along.
 */
package com.tencent.wetalk.main.voice;

import android.widget.CompoundButton;

final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    final VoiceTypeFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.fragment.dispatchVoiceType();
    }

    SwitchCheckListener(VoiceTypeFragment voiceTypeFragment) {
        this.fragment = voiceTypeFragment;
    }
}
