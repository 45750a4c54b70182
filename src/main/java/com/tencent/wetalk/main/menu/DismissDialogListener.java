/*
 * A stateless dialog button listener that only dismisses the dialog, so the single shared INSTANCE
 * can serve every dialog.
 */
package com.tencent.wetalk.main.menu;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
   public static final DismissDialogListener INSTANCE = new DismissDialogListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }
}
