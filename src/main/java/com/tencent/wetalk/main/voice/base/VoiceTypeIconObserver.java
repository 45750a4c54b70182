/*
 * Shows the current voice type on the select-voice-type button. The image comes from the type's
 * icon resource. Every type except Original gets a 2 dp inset on all four sides, and Original gets
 * zero.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;
import android.widget.ImageView;

import org.jetbrains.anko.Sdk25PropertiesKt;

import unnamed.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;

 final class VoiceTypeIconObserver implements Observer<VoiceBaseSession.VoiceType> {
        final VoiceBaseActivity owner;
        final VoiceBaseActivity activity;


        VoiceTypeIconObserver(VoiceBaseActivity owner, VoiceBaseActivity activity) {
            this.owner = owner;
            this.activity = activity;
        }

        @Override
        public final void onChanged(VoiceBaseSession.VoiceType voiceType) {
            int padding = 0;
            ImageView bg;
            ImageView imageView = (ImageView) this.owner._$_findCachedViewById(com.tencent.wetalk.ViewIds.selectVoiceType);
            bg = imageView;
            // A null type throws before any view change, so the icon and padding keep their
            // previous values.
            if (voiceType == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Sdk25PropertiesKt.setImageResource(imageView, voiceType.getIconResource());
            if (voiceType != VoiceBaseSession.VoiceType.Original) {
                padding = DisplayUtils.dpToPxSystem(2.0f);
            }
            // Padding is set on every update, so switching back to Original clears the inset left
            // by another type.
            bg.setPadding(padding, padding, padding, padding);
        }
    }
