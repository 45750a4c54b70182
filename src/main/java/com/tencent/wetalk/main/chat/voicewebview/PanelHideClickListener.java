/*
 * Click handler that calls release(false) on the owning list view, exactly as
 * OverlayHideClickListener does.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.view.View;

final class PanelHideClickListener implements View.OnClickListener {
   final VoiceListView owner;

   public final void onClick(View view) {
      this.owner.release(false);
   }

   PanelHideClickListener(VoiceListView voiceListView) {
      this.owner = voiceListView;
   }
}
