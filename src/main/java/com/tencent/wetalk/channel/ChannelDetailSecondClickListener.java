/*
 * Click handler that asks the held ChannelDetailActivity to show its channel edit dialog whenever
 * the view is tapped.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ChannelDetailSecondClickListener implements View.OnClickListener {
  final ChannelDetailActivity activity;

  @Override
  public final void onClick(View view) {
    activity.showChannelEditDialog();
  }

  ChannelDetailSecondClickListener(ChannelDetailActivity activity) {
    this.activity = activity;
  }
}
