/*
 * Watches the action state of list items and plays the pending video when the reported state is 0.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.support.v7.widget.RecyclerView;

import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

public final class SwipeListener implements OnItemStateChangedListener {
   final VoiceListView owner;

   public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
      // The tests against 2 and 1 have no effect, because only state 0 passes.
      if(actionState != 2 && actionState != 1 && actionState == 0) {
         this.owner.playPendingVideo();
      }

   }

   SwipeListener(VoiceListView voiceListView) {
      this.owner = voiceListView;
   }
}
