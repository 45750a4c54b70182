/*
 * Click handler that closes ChannelDetailSettingActivity by calling finish; the clicked view is
 * ignored.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class SettingFinishClickListener
  implements View.OnClickListener
{
  final ChannelDetailSettingActivity activity;
  
  SettingFinishClickListener(ChannelDetailSettingActivity paramChannelDetailSettingActivity)
  {
    this.activity = paramChannelDetailSettingActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
