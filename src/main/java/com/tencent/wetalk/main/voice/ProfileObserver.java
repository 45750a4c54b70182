/*
 * Observer that loads the float window's avatar from each non-null user profile's head URL; a null
 * profile is ignored and leaves the current avatar in place.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import unnamed.UserProfile;

final class ProfileObserver<T> implements Observer<UserProfile> {
    final VoicePersonalFloatWindow window;

    ProfileObserver(VoicePersonalFloatWindow voicePersonalFloatWindow) {
        this.window = voicePersonalFloatWindow;
    }

    @Override // android.arch.lifecycle.Observer
    public final void onChanged(UserProfile userProfile) {
        VoiceBaseFloatWindow voiceBaseFloatWindow = this.window;
        if (userProfile != null) {
            voiceBaseFloatWindow.loadAvatar(userProfile.getHeadUrl());
        }
    }
}
