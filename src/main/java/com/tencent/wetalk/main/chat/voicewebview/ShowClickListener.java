/*
 * Click handler that releases the owning web view through its no-argument release method.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class ShowClickListener implements View.OnClickListener {
   final VoiceWebView owner;

   public final void onClick(View view) {
      this.owner.release();
   }

   ShowClickListener(VoiceWebView voiceWebView) {
      this.owner = voiceWebView;
   }
}
