package com.tencent.wetalk.systemsettings;

import android.view.View;

import unnamed.ActivityLauncher;
import kotlin.Pair;

final class FeaturesClickListener implements View.OnClickListener {
   final SystemSettingActivity activity;

   @Override
   public final void onClick(View view) {
      ActivityLauncher.startActivity(this.activity, FeaturesIntroductionActivity.class, new Pair[0]);
   }

   FeaturesClickListener(SystemSettingActivity activity) {
      this.activity = activity;
   }
}
