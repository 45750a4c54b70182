/*
 * A confirmed single tap toggles the web view's controls and restarts the auto-hide countdown at
 * its limit. In voice mode the tap changes nothing. Every tap is reported as consumed.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
   final VoiceWebView owner;

   public boolean onSingleTapConfirmed(MotionEvent event) {
      if (!this.owner.isVoiceMode()) {
         this.owner.setCurrentTime(this.owner.getStatusLimit());
         this.owner.updateControlsVisibility(this.owner.getControlsVisible() ^ true, false);
      }

      return true;
   }

   SingleTapListener(VoiceWebView voiceWebView) {
      this.owner = voiceWebView;
   }
}
