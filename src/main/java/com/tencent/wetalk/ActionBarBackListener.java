/*
 * Routes the action bar's back-arrow click to the web view activity's onBackPressed, so the arrow
 * acts like the system back key.
 */
package com.tencent.wetalk;

import com.tencent.wetalk.core.appbase.SimpleActionBarView;

final class ActionBarBackListener implements SimpleActionBarView.OnBackClickListener {

    final WebViewActivity activity;

    @Override
    public final void onBackClicked() {
        this.activity.onBackPressed();
    }

    ActionBarBackListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
