/*
 * Sends a click on the action bar's back button to the activity's onBackPressed, so both back
 * routes run the same code.
 */
package com.tencent.wetalk;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class BackPressListener implements SimpleActionBarView.OnBackClickListener {
    final WebViewActivity activity;

    BackPressListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onBackClicked() {
        this.activity.onBackPressed();
    }
}
