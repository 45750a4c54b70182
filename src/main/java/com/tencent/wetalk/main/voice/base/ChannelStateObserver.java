/*
 * Mirrors a channel's speaking state onto the voice room controls. The mic button's activated flag
 * shows whether voice is allowed. The send-text button's tag records whether text is allowed, and
 * SendTextClickListener reads that tag before opening the input. A null state counts as nothing
 * blocked. Toasts fire only when a control goes from not blocked to blocked, so repeated blocked
 * updates stay quiet.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

import com.tencent.wetalk.channel.SpeakingState;

import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;

 final class ChannelStateObserver implements Observer<SpeakingState> {
        final VoiceBaseActivity owner;
        final VoiceBaseActivity activity;

        ChannelStateObserver(VoiceBaseActivity owner, VoiceBaseActivity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public final void onChanged(SpeakingState speakingState) {
            boolean isVoice = false;
            ImageView imageView;
            // Voice allowed, or no state yet: re-activate the mic button without a toast.
            if (speakingState == null || !speakingState.isVoiceBlocked()) {
                imageView = (ImageView) this.owner._$_findCachedViewById(com.tencent.wetalk.ViewIds.buttonMic);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "buttonMic");
                imageView.setActivated(true);
            } else {
                ImageView buttonMic = (ImageView) this.owner._$_findCachedViewById(com.tencent.wetalk.ViewIds.buttonMic);
                Intrinsics.checkExpressionValueIsNotNull(buttonMic, "buttonMic");
                // The activated flag also remembers the last state shown, so only the first
                // blocked update after an allowed one clears it and toasts.
                if (buttonMic.isActivated()) {
                    imageView = (ImageView) this.owner._$_findCachedViewById(com.tencent.wetalk.ViewIds.buttonMic);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "buttonMic");
                    imageView.setActivated(false);
                    // The third argument true asks for the voice-block wording.
                    CommonToast.showToast(speakingState.getBlockTip(this.owner, this.owner.getChannelName(), true));
                }
            }
            if (speakingState == null || !speakingState.isTextBlocked()) {
                ImageView sendText = (ImageView) this.owner._$_findCachedViewById(com.tencent.wetalk.ViewIds.sendText);
                Intrinsics.checkExpressionValueIsNotNull(sendText, "sendText");
                // A TRUE tag tells SendTextClickListener that text may be sent.
                sendText.setTag(Boolean.valueOf(true));
            } else {
                // Text blocked: any open landscape chat input is closed first. State loss is
                // allowed, so this also works after the activity has saved its state.
                DialogFragment landscapeChat = this.owner.landscapeChat;
                if (landscapeChat != null) {
                    landscapeChat.dismissAllowingStateLoss();
                }
                ImageView sendText2 = (ImageView) this.owner._$_findCachedViewById(com.tencent.wetalk.ViewIds.sendText);
                Intrinsics.checkExpressionValueIsNotNull(sendText2, "sendText");
                // A null tag (never set) and a TRUE tag both count as not yet blocked. The first
                // blocked update therefore toasts once and sets the tag to FALSE.
                if (!Intrinsics.areEqual(sendText2.getTag(), Boolean.valueOf(false))) {
                    ImageView sendText3 = (ImageView) this.owner._$_findCachedViewById(com.tencent.wetalk.ViewIds.sendText);
                    Intrinsics.checkExpressionValueIsNotNull(sendText3, "sendText");
                    sendText3.setTag(Boolean.valueOf(false));
                    // isVoice is false here, which selects the text-block wording.
                    CommonToast.showToast(speakingState.getBlockTip(this.owner, this.owner.getChannelName(), isVoice));
                }
            }
        }
    }
