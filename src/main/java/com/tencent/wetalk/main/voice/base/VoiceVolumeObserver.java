/*
 * Mirrors the session's speaker state on the voice volume button.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;
import android.widget.ImageView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class VoiceVolumeObserver implements Observer<Boolean> {
    final VoiceBaseActivity owner;
    final VoiceBaseActivity activity;

    @Override
    final public void onChanged(Boolean enabled) {
        ImageView imageView = (ImageView) owner._$_findCachedViewById(ViewIds.voiceVolume);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "voiceVolume");
        // Only an exact TRUE selects the button; FALSE and null both clear the selection, so a
        // missing value shows as off.
        imageView.setSelected(Intrinsics.areEqual(enabled, Boolean.valueOf(true)));
    }

    VoiceVolumeObserver(VoiceBaseActivity owner, VoiceBaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
