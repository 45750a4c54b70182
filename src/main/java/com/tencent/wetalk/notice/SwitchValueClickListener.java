/*
 * Click listener that flips the switchValue checkbox inside a given view and then asks the
 * activity to recompute its publish state.
 */
package com.tencent.wetalk.notice;

import android.view.View;
import android.widget.CheckBox;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class SwitchValueClickListener implements View.OnClickListener {
  final View view;
  
  final CreateNoticeActivity activity;
  
  SwitchValueClickListener(View paramView, CreateNoticeActivity paramCreateNoticeActivity) {
    this.view = paramView;
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    CheckBox checkBox = (CheckBox)view.findViewById(ViewIds.switchValue);
    Intrinsics.checkExpressionValueIsNotNull(checkBox, "switchValue");
    CheckBox checkBox1 = (CheckBox)view.findViewById(ViewIds.switchValue);
    Intrinsics.checkExpressionValueIsNotNull(checkBox1, "switchValue");
    // XOR with true negates, so a checked box becomes unchecked. The toggle happens before
    // updatePublishState so the activity sees the new value.
    checkBox.setChecked(checkBox1.isChecked() ^ true);
    activity.updatePublishState();
  }
}
