/*
 * Closes the guide dialog it was built with whenever a click arrives.
 */
package com.tencent.wetalk.main.menu;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
   final CreateRoomGuideDialog dialog;

   @Override
   public final void onClick(View it) {
      this.dialog.dismiss();
   }

 DismissClickListener(CreateRoomGuideDialog dialog) {
      this.dialog = dialog;
   }

}
