/*
 * Opens the features introduction screen when the bound view is clicked, starting it from the
 * system settings activity with no intent extras.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;

final class FeaturesClickListener implements View.OnClickListener {
   final SystemSettingActivity activity;

   @Override
   public final void onClick(View view) {
      AnkoInternals.internalStartActivity(this.activity, FeaturesIntroductionActivity.class, new Pair[0]);
   }

   FeaturesClickListener(SystemSettingActivity activity) {
      this.activity = activity;
   }
}
