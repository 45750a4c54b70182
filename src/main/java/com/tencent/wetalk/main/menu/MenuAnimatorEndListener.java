/*
 * Waits for a menu animation to end, then opens a room through the controller using the arguments
 * captured at construction. Start, repeat and cancel events are ignored.
 */
package com.tencent.wetalk.main.menu;

import android.animation.Animator;
import android.arch.lifecycle.LiveData;

import unnamed.MatchType;

public final class MenuAnimatorEndListener implements Animator.AnimatorListener {
   final RoomListController owner;
   final LiveData data;
   final String key;
   final MatchType config;
   final boolean flag;
   final Long token;

   /**
    * Android's Animator.cancel also reports an end, so a cancelled animation still opens the room
    * through onAnimationEnd.
    */
   @Override
   public void onAnimationCancel(Animator animation) {
   }

   @Override
   public void onAnimationRepeat(Animator animation) {
   }

   @Override
   public void onAnimationStart(Animator animation) {
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      RoomListController.access$openRoom(this.owner, this.data, this.key, this.config, this.flag, this.token);
   }

    MenuAnimatorEndListener(RoomListController owner, LiveData data, String key, MatchType config, boolean flag, Long token) {
      this.owner = owner;
      this.data = data;
      this.key = key;
      this.config = config;
      this.flag = flag;
      this.token = token;
   }

}
