/*
 * Dialog button handler that dismisses the dialog and then finishes the owning
 * CreateNoticeActivity.
 */
package com.tencent.wetalk.notice;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
  final CreateNoticeActivity activity;
  
  FinishOnClickListener(CreateNoticeActivity paramCreateNoticeActivity) {
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
    // Dismissing before finish keeps the dialog from outliving its activity's window.
    paramDialogInterface.dismiss();
    activity.finish();
  }
}
