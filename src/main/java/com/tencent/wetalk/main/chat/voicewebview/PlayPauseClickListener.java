package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import java.lang.ref.WeakReference;

final class PlayPauseClickListener implements View.OnClickListener {
   final VoiceWebView owner;

   // Each click moves on by one step; once both steps are done, playback is stopped.
   public final void onClick(View view) {
      // First click hides the controls and enters the full-screen state.
      if(!this.owner.getBridge().isNetworkAvailable()) {
         this.owner.showNetError(false);
         this.owner.showPauseTip(true);
      } else if(!this.owner.getBridge().isWifi()) {
         this.owner.showPauseTip(false);
         this.owner.showNetError(true);
      } else {
         this.owner.showPauseTip(false);
         this.owner.showNetError(false);
         this.owner.stopProgressTimer();
         // A manager that is unset or already collected skips the check.
         WeakReference<WebVoiceManager> mWebVoiceManager = this.owner.getMWebVoiceManager();
         if(mWebVoiceManager != null) {
            WebVoiceManager channelWidget = mWebVoiceManager.get();
            if(channelWidget != null) {
               channelWidget.checkVoiceInfo();
            }
         }
      }

   }

   PlayPauseClickListener(VoiceWebView voiceWebView) {
      this.owner = voiceWebView;
   }
}
