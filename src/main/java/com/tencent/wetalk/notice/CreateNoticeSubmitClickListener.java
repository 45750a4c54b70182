/*
 * Click listener that forwards every click to the activity's onMediaChanged; the clicked view is
 * ignored.
 */
package com.tencent.wetalk.notice;

import android.view.View;

final class CreateNoticeSubmitClickListener implements View.OnClickListener {
  final CreateNoticeActivity activity;
  
  CreateNoticeSubmitClickListener(CreateNoticeActivity paramCreateNoticeActivity) {
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    activity.onMediaChanged();
  }
}
