/*
 * Click listener that asks the owning CreateNoticeActivity to confirm exit on every click,
 * whichever view was clicked.
 */
package com.tencent.wetalk.notice;

import android.view.View;

final class CreateNoticeUploadClickListener implements View.OnClickListener {
  final CreateNoticeActivity activity;
  
  CreateNoticeUploadClickListener(CreateNoticeActivity paramCreateNoticeActivity) {
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    activity.confirmExit();
  }
}
