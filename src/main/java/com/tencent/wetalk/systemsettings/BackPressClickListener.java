/*
 * Routes the action bar's back button to the push settings screen, so it behaves like the system
 * back key.
 */
package com.tencent.wetalk.systemsettings;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class BackPressClickListener implements SimpleActionBarView.OnBackClickListener {
   final PushSettingActivity activity;

   @Override
   public final void onBackClicked() {
      this.activity.onBackPressed();
   }

   BackPressClickListener(PushSettingActivity activity) {
      this.activity = activity;
   }
}
