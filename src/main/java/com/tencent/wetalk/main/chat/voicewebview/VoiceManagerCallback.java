package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;

/**
 * Forwards the web view's player events to the manager's dialog show and dismiss helpers.
 */
public final class VoiceManagerCallback implements VoiceWebView.PlayerEventListener {
   final WebVoiceManager owner;

   public void onShowVoiceDialog(boolean isPlay, Context context) {
      WebVoiceManager.invokeShowVoiceDialog(this.owner, isPlay, context);
   }

   public void onDismiss() {
      WebVoiceManager.dismissVoicePlayer(this.owner);
   }

   VoiceManagerCallback(WebVoiceManager manager) {
      this.owner = manager;
   }
}
