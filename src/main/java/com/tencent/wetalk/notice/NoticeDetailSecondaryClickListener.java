/*
 * Click listener that asks the owning NoticeDetailActivity to show its delete dialog, whichever
 * view was clicked.
 */
package com.tencent.wetalk.notice;

import android.view.View;

final class NoticeDetailSecondaryClickListener implements View.OnClickListener {
  final NoticeDetailActivity activity;
  
  NoticeDetailSecondaryClickListener(NoticeDetailActivity paramNoticeDetailActivity) {
    this.activity = paramNoticeDetailActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    activity.showDeleteDialog();
  }
}
