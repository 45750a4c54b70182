/*
 * Voice type button handler. While disconnected it only shows a tip. When connected it opens the
 * voice type dialog with the current voice type and loopback flag, and attaches
 * VoiceTypeChangeListener to apply the choice.
 */
package com.tencent.wetalk.main.voice.base;

import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.main.voice.VoiceTypeFragment;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

final class VoiceTypeClickListener implements View.OnClickListener {
    final VoiceBaseActivity owner;

    @Override
    public final void onClick(View view) {
        if (!owner.getViewModel().isConnected()) {
            CommonToast.showToast(owner.getString(R.string.voice_type_disabled_tips));
            return;
        }
        VoiceTypeFragment.Factory factory = VoiceTypeFragment.Factory;

        Object value = owner.getViewModel().getVoiceType().getValue();
        // The voice type LiveData is seeded in the view model's constructor, so a value is
        // expected here. A null value falls through to the throw below and no dialog is shown.
        if (value != null) {
            Intrinsics.checkExpressionValueIsNotNull(value, "viewModel.voiceType.value!!");
            VoiceTypeFragment invoke = factory.newInstance((VoiceBaseSession.VoiceType) value, owner.getViewModel().isSessionActive());
            invoke.setOnVoiceTypeListener(new VoiceTypeChangeListener(this));
            invoke.show(owner.getSupportFragmentManager(), "voice_type");
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    VoiceTypeClickListener(VoiceBaseActivity activity) {
        this.owner = activity;
    }
}
