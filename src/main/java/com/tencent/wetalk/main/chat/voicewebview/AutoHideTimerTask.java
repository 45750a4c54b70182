/*
 * Each timer tick posts one auto-hide countdown step to the web view's frame layout, so the step
 * runs on the UI thread; if there is no layout, the tick is dropped.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.widget.FrameLayout;

import java.util.TimerTask;

public final class AutoHideTimerTask extends TimerTask {
   final VoiceWebView owner;

   public void run() {
      FrameLayout layout = this.owner.getWebView();
      if(layout != null) {
         layout.post((Runnable)(new AutoHideTask(this)));
      }

   }

   AutoHideTimerTask(VoiceWebView voiceWebView) {
      this.owner = voiceWebView;
   }
}
