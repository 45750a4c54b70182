/*
 * Confirm button of the delete dialog opened from a row's swipe menu: it dismisses the dialog and
 * passes the stored position to loadVideoAt only if that position is still inside the owner's
 * video list.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.DialogInterface;

import java.util.ArrayList;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
   final int position;
   final VideoItemLongPressListener owner;

   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      int index = this.position;
      ArrayList list = this.owner.owner.getVideoList();
      // The size is read when the user confirms; a null list counts as size 0, so with 3 items,
      // position 3 returns here and nothing is loaded.
      if(index >= (list != null?list.size():0)) {
         return;
      }
      index = this.position;
      if(index >= 0) {
         // Only a confirmed in-range index reaches loadVideoAt.
         this.owner.owner.loadVideoAt(index);
      }
   }

   DeleteConfirmListener(VideoItemLongPressListener listener, int position) {
      this.owner = listener;
      this.position = position;
   }
}
