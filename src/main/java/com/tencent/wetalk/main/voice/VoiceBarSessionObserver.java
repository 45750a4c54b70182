/*
 * On every session change, recomputes the voice bar's visibility from the fragment's user-visible
 * hint; the session value itself is not read.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

final class VoiceBarSessionObserver<T> implements Observer<VoiceRoomSession> {

    final VoiceBarFragment fragment;

    VoiceBarSessionObserver(VoiceBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(VoiceRoomSession voiceRoomSession) {
        VoiceBarFragment.updateVisibility(fragment, fragment.getUserVisibleHint());
    }

}
