/*
 * Reload click handler with the same effect as a pull refresh: pageNo is reset to 0, then
 * refreshAll runs on the list activity.
 */
package com.tencent.wetalk.notice;

import android.view.View;

final class NoticeListReloadClickListener implements View.OnClickListener {
    final NoticeListActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.pageNo = 0;
        this.activity.refreshAll();
    }

    NoticeListReloadClickListener(NoticeListActivity noticeListActivity) {
        this.activity = noticeListActivity;
    }
}
