/*
 * On click, runs popBackStackIfNeeded and hideKeyboard, in that order, and then shows the video
 * action sheet.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class SaveDraftClickListener implements View.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.popBackStackIfNeeded();
        this.activity.hideKeyboard();
        this.activity.showVideoActionSheet();
    }

    SaveDraftClickListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
