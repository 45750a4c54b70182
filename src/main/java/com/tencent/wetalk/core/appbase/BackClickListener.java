/*
 * Handles taps on the action bar's back control: a listener set on the SimpleActionBarView wins,
 * and only without one is the hosting Activity finished.
 */
package com.tencent.wetalk.core.appbase;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final SimpleActionBarView actionBarView;

    BackClickListener(SimpleActionBarView actionBarView) {
        this.actionBarView = actionBarView;
    }

    @Override
    public void onClick(View view) {
        // When no listener is set and the view's context is not an Activity, the tap does nothing.
        if (actionBarView.backClickListener != null) {
            actionBarView.backClickListener.onBackClicked();
        } else if (actionBarView.getContext() instanceof Activity) {
            ((Activity) actionBarView.getContext()).finish();
        }
    }
}
