/*
 * Mic button handler. It asks the view model to switch the mic to the opposite of the button's
 * selected state, and flips the button only when the switch reports success.
 */
package com.tencent.wetalk.main.voice.base;

import android.view.View;

import com.tencent.wetalk.R;
import com.tencent.wetalk.channel.SpeakingState;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

final class MicToggleClickListener implements View.OnClickListener {
    final VoiceBaseActivity owner;

    @Override
    public final void onClick(View it) {
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        boolean selected = !it.isSelected();
        // switchMic returns a nullable Boolean. TRUE applies the new selection, FALSE shows why it
        // failed, and null leaves the button and screen unchanged.
        Boolean switchMic = this.owner.getViewModel().switchMic(selected);
        if (Intrinsics.areEqual(switchMic, Boolean.valueOf(true))) {
            it.setSelected(selected);
        } else if (Intrinsics.areEqual(switchMic, Boolean.valueOf(false))) {
            SpeakingState value = this.owner.getViewModel().getChannel().getValue();
            // The channel's block tip is preferred. Without a speaking state, or when no tip comes
            // back, the generic open-mic failure text is shown.
            String tip;
            if (value != null) {
                tip = value.getBlockTip(this.owner, this.owner.getChannelName(), true);
                if (tip == null) {
                    tip = this.owner.getString(R.string.open_mic_failed);
                }
            } else {
                tip = this.owner.getString(R.string.open_mic_failed);
            }
            CommonToast.showToast(tip);
        }
    }

    MicToggleClickListener(VoiceBaseActivity activity) {
        this.owner = activity;
    }
}
