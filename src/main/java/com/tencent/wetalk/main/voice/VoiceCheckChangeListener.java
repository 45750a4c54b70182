package com.tencent.wetalk.main.voice;

import android.widget.CompoundButton;

/**
 * Any check change on the voice type buttons triggers notifyListener.
 */
final class VoiceCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    final VoiceTypeDialogFragment owner;

    VoiceCheckChangeListener(VoiceTypeDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The button and its checked flag are ignored.
        owner.notifyListener();
    }

}
