/*
 * Shared stateless handler that only dismisses its dialog; the delete confirmation uses it as its
 * negative button.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
   public static final DismissListener INSTANCE = new DismissListener();

   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
