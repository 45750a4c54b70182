/*
 * Shows the mic-enabled state as the mic button's selected flag.
 */
package com.tencent.wetalk.main.voice.base;

import android.arch.lifecycle.Observer;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

final class MicButtonObserver implements Observer<Boolean> {
    final VoiceBaseActivity owner;
    final VoiceBaseActivity activity;

    @Override
    final public void onChanged(Boolean pressed) {
        ImageView imageView = (ImageView) owner._$_findCachedViewById(com.tencent.wetalk.ViewIds.buttonMic);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "buttonMic");
        // A null value is rejected: the Kotlin runtime helper throws a NullPointerException. The
        // observed LiveData must therefore hold TRUE or FALSE whenever it notifies.
        if (pressed == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        imageView.setSelected(pressed.booleanValue());
    }

    MicButtonObserver(VoiceBaseActivity owner, VoiceBaseActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }
}
