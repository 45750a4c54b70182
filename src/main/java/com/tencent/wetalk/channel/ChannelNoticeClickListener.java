package com.tencent.wetalk.channel;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.notice.NoticeListActivity;

/**
 * Opens the notice list for the guild from getGuildInfo(). The context comes from the captured
 * view, not the clicked one.
 */
final class ChannelNoticeClickListener
  implements View.OnClickListener
{
  final View view;
  final ChannelDetailActivity activity;
  
  ChannelNoticeClickListener(View paramView, ChannelDetailActivity paramChannelDetailActivity)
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
