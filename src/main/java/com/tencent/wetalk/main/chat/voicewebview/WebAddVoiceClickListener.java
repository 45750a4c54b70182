/*
 * Click handler for the add-voice button; it logs the tap and has the manager show its voice
 * dialog with false and a null context.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import unnamed.AppLog;

final class WebAddVoiceClickListener implements View.OnClickListener {
   final WebVoiceManager owner;

   public final void onClick(View view) {
      AppLog.debug("onClick", "btn_addVoice");
      this.owner.showVoiceDialog(false, null);
   }

   WebAddVoiceClickListener(WebVoiceManager manager) {
      this.owner = manager;
   }
}
