/*
 * Long-press handler that resets the web view's status; it returns true, which consumes the press
 * so no click follows it.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class LongClickListener implements View.OnLongClickListener {
   final VoiceWebView owner;

   public boolean onLongClick(View view) {
      this.owner.resetStatus();
      return true;
   }

   LongClickListener(VoiceWebView voiceWebView) {
      this.owner = voiceWebView;
   }
}
