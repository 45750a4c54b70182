package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import java.lang.ref.WeakReference;

final class PlayPauseClickListener implements View.OnClickListener {
   final VoiceWebView owner;

   // Shows the tip that fits the network (none, or not wifi), as bindButtons does; with wifi the
   // tips are hidden, the timer stopped and the manager asked to check the voice info.
   public final void onClick(View view) {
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
