/*
 * Opens the create-notice screen for the list activity's guild when clicked, passing 1101 and the
 * guild id taken from getGuildInfo.
 */
package com.tencent.wetalk.notice;

import android.view.View;

final class AddNoticeClickListener implements View.OnClickListener {
    final NoticeListActivity activity;

    @Override
    public final void onClick(View view) {
        CreateNoticeActivity.Companion.launch(this.activity, 1101, this.activity.getGuildInfo().getGuildId());
    }

    AddNoticeClickListener(NoticeListActivity noticeListActivity) {
        this.activity = noticeListActivity;
    }
}
