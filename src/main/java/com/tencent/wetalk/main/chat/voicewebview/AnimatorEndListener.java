/*
 * Removes the owning list view from its parent when an animation ends or is cancelled. Repeat and
 * start events do nothing.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.animation.Animator;

public final class AnimatorEndListener implements Animator.AnimatorListener {
   final VoiceListView owner;

   /**
    * A cancelled animation also removes the view, so it is never left attached.
    */
   public void onAnimationCancel(Animator animator) {
      this.owner.detachFromParent();
   }

   public void onAnimationEnd(Animator animator) {
      this.owner.detachFromParent();
   }

   public void onAnimationRepeat(Animator animator) {
   }

   public void onAnimationStart(Animator animator) {
   }

   AnimatorEndListener(VoiceListView voiceListView) {
      this.owner = voiceListView;
   }
}
