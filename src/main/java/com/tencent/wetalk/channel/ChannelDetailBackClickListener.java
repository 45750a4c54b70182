/*
 * Click handler that asks the held ChannelDetailActivity to show its password dialog whenever the
 * clicked view is tapped.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ChannelDetailBackClickListener implements View.OnClickListener {
  final ChannelDetailActivity activity;

  @Override
  public final void onClick(View view2) {
    activity.showPasswordDialog();
  }

  ChannelDetailBackClickListener(ChannelDetailActivity activity) {
    this.activity = activity;
  }
}
