/*
 * Click handler that logs the tap and then asks the web view to show its close dialog.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import unnamed.AppLog;

final class ReloadClickListener implements View.OnClickListener {
    final VoiceWebView owner;

    public final void onClick(View view) {
        AppLog.debug("onClick", "onClick");
        owner.showCloseDialog();
    }

    ReloadClickListener(VoiceWebView voiceWebView) {
        owner = voiceWebView;
    }
}
