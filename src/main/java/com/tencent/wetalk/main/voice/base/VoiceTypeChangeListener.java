/*
 * Receives the choice made in the voice type dialog and applies it through the activity's view
 * model. The mic-open flag goes to the session's loopback setting, then the voice type is stored
 * in both the session and its LiveData.
 */
package com.tencent.wetalk.main.voice.base;

import com.tencent.wetalk.main.voice.VoiceTypeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceTypeChangeListener implements VoiceTypeFragment.OnVoiceTypeListener {
     final VoiceTypeClickListener parent;

      @Override
      public void onVoiceTypeSelected(VoiceBaseSession.VoiceType voiceType, boolean micOpen) {
        Intrinsics.checkParameterIsNotNull(voiceType, "voiceType");
        parent.owner.getViewModel().setMicOpen(micOpen);
        parent.owner.getViewModel().setVoiceType(voiceType);
    }

    VoiceTypeChangeListener(VoiceTypeClickListener listener) {
            this.parent = listener;
        }
}
