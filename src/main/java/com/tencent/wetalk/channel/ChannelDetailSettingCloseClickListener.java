/*
 * Click handler that finishes the held ChannelDetailSettingActivity, closing that screen whenever
 * the clicked view is tapped.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ChannelDetailSettingCloseClickListener implements View.OnClickListener {
  final ChannelDetailSettingActivity activity;

  @Override
  public final void onClick(View view) {
    activity.finish();
  }

  ChannelDetailSettingCloseClickListener(ChannelDetailSettingActivity activity) {
    this.activity = activity;
  }
}
