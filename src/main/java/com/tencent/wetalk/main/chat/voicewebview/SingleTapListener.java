package com.tencent.wetalk.main.chat.voicewebview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
   final VoiceWebView owner;

   public boolean onSingleTapConfirmed(MotionEvent event) {
      if (!VoiceWebView.isVoiceMode(this.owner)) {
         // Restarts the auto-hide countdown at its full limit before toggling the controls. Voice
         // mode ignores taps.
         VoiceWebView.setCurrentTime(this.owner, VoiceWebView.getStatusLimit(this.owner));
         // Mask 2 leaves the second argument at its default.
         VoiceWebView.updateControlsVisibility$default(this.owner, VoiceWebView.isControlsVisible(this.owner) ^ true, false, 2, null);
      }

      return true;
   }

   SingleTapListener(VoiceWebView voiceWebView) {
      this.owner = voiceWebView;
   }
}
