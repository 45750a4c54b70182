/*
 * Click handler that calls clearCache on the system settings activity; what happens next is
 * decided there.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;

final class ShowLogoutDialogClickListener implements View.OnClickListener {
   final SystemSettingActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.clearCache();
   }

   ShowLogoutDialogClickListener(SystemSettingActivity activity) {
      this.activity = activity;
   }
}
