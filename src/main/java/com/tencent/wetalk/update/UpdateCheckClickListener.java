/*
 * On click, passes the update activity to UpdatePermissionsKt.checkPermissionAndUpdate, where the
 * actual work happens.
 */
package com.tencent.wetalk.update;

import android.view.View;

final class UpdateCheckClickListener implements View.OnClickListener {
   final UpdateActivity activity;

   @Override
   public final void onClick(View view) {
      UpdatePermissionsKt.checkPermissionAndUpdate(this.activity);
   }

   UpdateCheckClickListener(UpdateActivity activity) {
      this.activity = activity;
   }
}
