/*
 * Click handler that opens CommonSettingDetailActivity for the id from AppInfoKt.getUserId. It
 * passes the current profile's setting detail and true as the last argument.
 */
package com.tencent.wetalk.minepage.modify;

import android.view.View;

import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.settings.CommonSettingDetailActivity;

final class SettingDetailClickListener implements View.OnClickListener {
   final ModifyUserInfoActivity activity;

   @Override
   public final void onClick(View view) {
      CommonSettingDetailActivity.Companion.start(this.activity, AppInfoKt.getUserId(), ModifyUserInfoActivity.access$getCurrentProfile$p(this.activity).getSettingDetail(), true);
   }

   SettingDetailClickListener(ModifyUserInfoActivity activity) {
      this.activity = activity;
   }
}
