/*
 * On every session change, including a change to null, recomputes whether the voice bar is shown,
 * using the fragment's current user-visible hint.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

final class VisibilityObserver<T> implements Observer<VoiceBaseSession> {

    final VoiceBarFragment fragment;

    @Override
    public final void onChanged(VoiceBaseSession voiceBaseSession) {
        VoiceBarFragment.applyVisibility(this.fragment, this.fragment.getUserVisibleHint());
    }

    VisibilityObserver(VoiceBarFragment voiceBarFragment) {
        this.fragment = voiceBarFragment;
    }
}
