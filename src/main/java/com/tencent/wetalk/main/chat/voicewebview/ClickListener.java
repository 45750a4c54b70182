/*
 * Click handler that logs each tap and then calls the static WebVoiceView.showExitDialogOf for the
 * WebVoiceView passed at construction; the clicked View is ignored.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import unnamed.Logger3;

final class ClickListener implements View.OnClickListener {
    final WebVoiceView webVoiceView;

    ClickListener(WebVoiceView webVoiceView) {
        this.webVoiceView = webVoiceView;
    }

    @Override
    public final void onClick(View view) {
        Logger3.info("onClick", "onClick");
        WebVoiceView.showExitDialogOf(this.webVoiceView);
    }
}
