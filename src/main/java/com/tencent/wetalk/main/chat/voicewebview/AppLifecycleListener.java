/*
 * When the app moves to the background, the voice manager is asked to check its voice info; moving
 * to the foreground does nothing.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.app.Application;

import com.tencent.wetalk.core.CoreApplication;

public final class AppLifecycleListener implements CoreApplication.AppStateCallback {
    final WebVoiceManager owner;

    public void onEnterBackground(Application application) {
        this.owner.checkVoiceInfo();
    }

    public void onEnterForeground(Application application) {
    }

    AppLifecycleListener(WebVoiceManager manager) {
        owner = manager;
    }
}
