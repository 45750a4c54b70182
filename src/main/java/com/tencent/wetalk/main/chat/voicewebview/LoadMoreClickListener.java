/*
 * Click handler that asks the owning list view to load videos, passing null as the first argument
 * and false as the second.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
   final VoiceListView owner;

   public final void onClick(View view) {
      this.owner.loadVideos(null, false);
   }

   LoadMoreClickListener(VoiceListView voiceListView) {
      this.owner = voiceListView;
   }
}
