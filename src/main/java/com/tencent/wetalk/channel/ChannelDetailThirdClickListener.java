/*
 * Click handler that asks the held ChannelDetailActivity to open its talk permission setting
 * whenever the view is tapped.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ChannelDetailThirdClickListener implements View.OnClickListener {
  final ChannelDetailActivity activity;

  @Override
  public final void onClick(View view) {
    activity.openTalkPermissionSetting();
  }

  ChannelDetailThirdClickListener(ChannelDetailActivity activity) {
      this.activity = activity;
  }
}
