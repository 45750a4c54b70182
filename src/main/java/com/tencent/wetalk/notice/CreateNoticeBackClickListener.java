/*
 * Click handler bound to a create-notice activity; each click only calls showImagePreview on it,
 * and the clicked view is ignored.
 */
package com.tencent.wetalk.notice;

import android.view.View;

final class CreateNoticeBackClickListener implements View.OnClickListener {
    final CreateNoticeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.showImagePreview();
    }

    CreateNoticeBackClickListener(CreateNoticeActivity createNoticeActivity) {
        this.activity = createNoticeActivity;
    }
}
