package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

import java.lang.ref.WeakReference;

final class PlayPauseClickListener implements View.OnClickListener {
   final VoiceWebView owner;

   // Each click moves on by one step; once both steps are done, playback is stopped.
   public final void onClick(View view) {
      // First click hides the controls and enters the full-screen state.
      if(!VoiceWebView.getBridge(this.owner).isFirstStepDone()) {
         VoiceWebView.setControlsVisible(this.owner, false);
         VoiceWebView.setFullScreenState(this.owner, true);
      } else if(!VoiceWebView.getBridge(this.owner).isSecondStepDone()) {
         VoiceWebView.setFullScreenState(this.owner, false);
         VoiceWebView.setControlsVisible(this.owner, true);
      } else {
         VoiceWebView.setFullScreenState(this.owner, false);
         VoiceWebView.setControlsVisible(this.owner, false);
         VoiceWebView.stopProgressTimer(this.owner);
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
