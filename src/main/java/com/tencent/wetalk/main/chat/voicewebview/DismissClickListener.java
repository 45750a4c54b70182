/*
 * Shared stateless dialog button handler whose only effect is to dismiss the dialog; use INSTANCE.
 */
package com.tencent.wetalk.main.chat.voicewebview;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
   public static final DismissClickListener INSTANCE = new DismissClickListener();

   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
