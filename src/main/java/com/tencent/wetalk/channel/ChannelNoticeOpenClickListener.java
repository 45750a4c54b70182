package com.tencent.wetalk.channel;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.notice.NoticeListActivity;

/**
 * Same behavior as ChannelNoticeClickListener: opens the notice list for getGuildInfo(), with the
 * context taken from the captured view.
 */
final class ChannelNoticeOpenClickListener
  implements View.OnClickListener
{
  final View view;
  final ChannelDetailActivity activity;
  
  ChannelNoticeOpenClickListener(View paramView, ChannelDetailActivity paramChannelDetailActivity)
  {
    this.view = paramView;
    this.activity = paramChannelDetailActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NoticeListActivity.ListLauncher localListLauncher = NoticeListActivity.Companion;
    Context localContext = this.view.getContext();
    localListLauncher.start(localContext, this.activity.getGuildInfo());
  }
}
