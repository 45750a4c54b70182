/*
 * Click listener that pops any pushed popup, hides the keyboard, then opens the video action
 * sheet. Its steps match the image listener but end with the video sheet.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.popBackStackIfNeeded();
        this.activity.hideKeyboard();
        this.activity.showVideoActionSheet();
    }

    SubmitClickListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
