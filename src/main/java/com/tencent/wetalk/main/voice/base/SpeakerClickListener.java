/*
 * Button handler that calls setMicMuted with the inverse of the clicked view's selected flag. The
 * handler does not change the view's selection itself.
 */
package com.tencent.wetalk.main.voice.base;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class SpeakerClickListener implements View.OnClickListener {
    final VoiceBaseActivity owner;

    @Override
    public final void onClick(View it) {
        VoiceBaseViewModel viewModel = owner.getViewModel();
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        viewModel.setMicMuted(!it.isSelected());
    }

    SpeakerClickListener(VoiceBaseActivity activity) {
            this.owner = activity;
        }
}
