/*
 * Click handler on a create-notice activity that hides the soft keyboard first and then opens the
 * image action sheet; the clicked view is unused.
 */
package com.tencent.wetalk.notice;

import android.view.View;

final class CreateNoticeClickListener implements View.OnClickListener {
    final CreateNoticeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.hideKeyboard();
        this.activity.showImageActionSheet();
    }

    CreateNoticeClickListener(CreateNoticeActivity createNoticeActivity) {
        this.activity = createNoticeActivity;
    }
}
