package com.tencent.wetalk.systemsettings;

import android.view.View;

import unnamed.ActivityLauncher;
import unnamed.Pair2;

final class FeaturesClickListener implements View.OnClickListener {
   final SystemSettingActivity activity;

   @Override
   public final void onClick(View view) {
      ActivityLauncher.startActivity(this.activity, FeaturesIntroductionActivity.class, new Pair2[0]);
   }

   FeaturesClickListener(SystemSettingActivity activity) {
      this.activity = activity;
   }
}
