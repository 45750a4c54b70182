package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class ShowClickListener implements View.OnClickListener {
   final VoiceWebView owner;

   public final void onClick(View view) {
      // Releases the owner directly, without the resume step the clear dialog runs.
      VoiceWebView.releaseStatic(this.owner);
   }

   ShowClickListener(VoiceWebView voiceWebView) {
      this.owner = voiceWebView;
   }
}
