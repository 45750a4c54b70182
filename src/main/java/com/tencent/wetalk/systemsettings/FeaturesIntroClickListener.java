/*
 * Opens FeaturesIntroductionActivity from the settings activity through Anko's start helper. The
 * empty Pair array means no intent extras are added.
 */
package com.tencent.wetalk.systemsettings;

import android.view.View;

import kotlin.Pair;

final class FeaturesIntroClickListener implements View.OnClickListener {
    final SystemSettingActivity activity;

    FeaturesIntroClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, FeaturesIntroductionActivity.class, new Pair[0]);
    }
}
