/*
 * Click listener that opens the notice modify page from the owning NoticeDetailActivity, whichever
 * view was clicked.
 */
package com.tencent.wetalk.notice;

import android.view.View;

final class NoticeDetailPrimaryClickListener implements View.OnClickListener {
  final NoticeDetailActivity activity;
  
  NoticeDetailPrimaryClickListener(NoticeDetailActivity paramNoticeDetailActivity) {
    this.activity = paramNoticeDetailActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    activity.openModifyPage();
  }
}
