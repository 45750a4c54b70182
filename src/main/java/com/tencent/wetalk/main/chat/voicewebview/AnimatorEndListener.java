package com.tencent.wetalk.main.chat.voicewebview;

import android.animation.Animator;

public final class AnimatorEndListener implements Animator.AnimatorListener {
   final VoiceListView owner;

   /**
    * Cancel and end both remove the view, so an interrupted animation still removes it.
    */
   public void onAnimationCancel(Animator animator) {
      VoiceListView.invokeRemoveSelf(this.owner);
   }

   public void onAnimationEnd(Animator animator) {
      VoiceListView.invokeRemoveSelf(this.owner);
   }

   public void onAnimationRepeat(Animator animator) {
   }

   public void onAnimationStart(Animator animator) {
   }

   AnimatorEndListener(VoiceListView voiceListView) {
      this.owner = voiceListView;
   }
}
