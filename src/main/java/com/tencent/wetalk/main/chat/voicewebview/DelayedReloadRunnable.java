/*
 * Posted for later execution; when run it refreshes the web voice view's controls with the flags
 * false and true.
 */
package com.tencent.wetalk.main.chat.voicewebview;

public final class DelayedReloadRunnable implements Runnable {

    final WebVoiceView webVoiceView;

    @Override
    public void run() {
        WebVoiceView.updateControlsOf(this.webVoiceView, false, true);
    }

    DelayedReloadRunnable(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }
}
