/*
 * Room controller tied to a voice web view; every state change rebinds the view's buttons,
 * whatever the two flags say.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.Context;

import unnamed.RoomController;

public final class FullScreenLayout extends RoomController {
   final VoiceWebView owner;

   protected void onStateChanged(boolean first, boolean second) {
      this.owner.bindButtons();
   }

   FullScreenLayout(VoiceWebView voiceWebView, Context context) {
      super(context);
      this.owner = voiceWebView;
   }
}
