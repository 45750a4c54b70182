/*
 * Hands each back click on a SimpleActionBarView to the bound CommonSettingDetailActivity, keeping
 * no state beyond that activity reference.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class ActionBarListener implements SimpleActionBarView.OnBackClickListener {
    private final CommonSettingDetailActivity activity;

    @Override
    public final void onBackClicked() {
        // The action bar's back button goes through confirmDiscardOrFinish.
        this.activity.confirmDiscardOrFinish();
    }

    ActionBarListener(final CommonSettingDetailActivity activity) {
        this.activity = activity;
    }
}
