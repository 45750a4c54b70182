/*
 * Click handler that takes the owning web view out of full-screen mode by calling
 * setFullScreen(false).
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class HideClickListener implements View.OnClickListener {
   final VoiceWebView owner;

   public final void onClick(View view) {
      this.owner.setFullScreen(false);
   }

   HideClickListener(VoiceWebView voiceWebView) {
      this.owner = voiceWebView;
   }
}
