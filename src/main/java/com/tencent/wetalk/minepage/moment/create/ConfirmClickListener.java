/*
 * Click listener that pops any pushed popup, hides the keyboard, then opens the image action sheet
 * on the activity, so the sheet is not shown over the keyboard.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final CreateMomentActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.popBackStackIfNeeded();
        this.activity.hideKeyboard();
        this.activity.showImageActionSheet();
    }

    ConfirmClickListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }
}
