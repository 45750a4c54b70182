/*
 * On click, runs popBackStackIfNeeded and hideKeyboard, in that order, before showing the image
 * action sheet.
 */
package com.tencent.wetalk.minepage.moment.create;

import android.view.View;

final class PostMomentClickListener implements View.OnClickListener {
    final CreateMomentActivity activity;

    PostMomentClickListener(CreateMomentActivity createMomentActivity) {
        this.activity = createMomentActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.popBackStackIfNeeded();
        this.activity.hideKeyboard();
        this.activity.showImageActionSheet();
    }
}
