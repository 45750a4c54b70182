package com.tencent.wetalk.systemsettings;

import android.view.View;

import unnamed.ActivityLauncher;
import kotlin.Pair;

final class PrivateMessageClickListener implements View.OnClickListener {
   final PushSettingActivity activity;

   @Override
   public final void onClick(View view) {
      ActivityLauncher.startActivity(this.activity, PrivateMessageSettingActivity.class, new Pair[0]);
   }

   PrivateMessageClickListener(PushSettingActivity activity) {
      this.activity = activity;
   }
}
