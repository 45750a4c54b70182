/*
 * Dismisses the dialog and then ends ModifyTopicActivity as cancelled.
 */
package com.tencent.wetalk.main.menu;

import android.app.Activity;
import android.content.DialogInterface;

final class CancelTopicDialogListener implements DialogInterface.OnClickListener {
   final ModifyTopicActivity activity;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
      // The result is set before finish() so that the caller receives RESULT_CANCELED.
      activity.setResult(Activity.RESULT_CANCELED);
      activity.finish();
   }

   CancelTopicDialogListener(ModifyTopicActivity activity) {
      this.activity = activity;
   }
}
