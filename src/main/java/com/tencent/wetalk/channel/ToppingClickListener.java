/*
 * On each click, toggles the channel's topping flag by asking the activity to request the opposite
 * of the current ChannelInfo.isTopping value.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class ToppingClickListener
  implements View.OnClickListener
{
  final ChannelDetailActivity activity;
  
  ToppingClickListener(ChannelDetailActivity paramChannelDetailActivity)
  {
    this.activity = paramChannelDetailActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    ChannelDetailActivity localChannelDetailActivity = this.activity;
    // true ^ x negates x: a current value of true requests false, and false requests true.
    localChannelDetailActivity.requestModifyTopping(true ^ localChannelDetailActivity.getChannelInfo().isTopping());
  }
}
