/*
 * Click handler that hides the pause tip and the network error, stops the progress timer, and asks
 * the voice manager to check its voice info if the manager can still be reached.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import java.lang.ref.WeakReference;

final class StopClickListener implements View.OnClickListener {
   final VoiceWebView owner;

   /**
    * Same steps as the final branch of PlayPauseClickListener, but with no network checks first.
    */
   public final void onClick(View view) {
      this.owner.showPauseTip(false);
      this.owner.showNetError(false);
      this.owner.stopProgressTimer();
      WeakReference<WebVoiceManager> mWebVoiceManager = this.owner.getMWebVoiceManager();
      // The manager is held through a weak reference, so the reference or its target may be null;
      // in either case the check is skipped.
      if(mWebVoiceManager != null) {
         WebVoiceManager channelWidget = mWebVoiceManager.get();
         if(channelWidget != null) {
            channelWidget.checkVoiceInfo();
         }
      }

   }

   StopClickListener(VoiceWebView voiceWebView) {
      this.owner = voiceWebView;
   }
}
