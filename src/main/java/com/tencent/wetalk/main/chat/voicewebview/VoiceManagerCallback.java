/*
 * Forwards web view player events to the voice manager: opening the video list shows its voice
 * dialog, and a release resets its voice player.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;

public final class VoiceManagerCallback implements VoiceWebView.PlayerEventListener {
   final WebVoiceManager owner;

   public void onOpenVideoList(boolean isPlay, Context context) {
      this.owner.showVoiceDialog(isPlay, context);
   }

   public void onReleased() {
      this.owner.resetVoicePlayer();
   }

   VoiceManagerCallback(WebVoiceManager manager) {
      this.owner = manager;
   }
}
