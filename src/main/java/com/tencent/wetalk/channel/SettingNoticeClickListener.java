package com.tencent.wetalk.channel;

import android.content.Context;
import android.view.View;

import com.tencent.wetalk.notice.NoticeListActivity;

/**
 * Opens the notice list for the guild from getGuildInfo(), using the context of the view captured
 * at construction.
 */
final class SettingNoticeClickListener
  implements View.OnClickListener
{
  final View view;
  final ChannelDetailSettingActivity activity;
  
  SettingNoticeClickListener(View paramView, ChannelDetailSettingActivity paramChannelDetailSettingActivity)
  {
    this.view = paramView;
    this.activity = paramChannelDetailSettingActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    NoticeListActivity.ListLauncher localListLauncher = NoticeListActivity.Companion;
    // The clicked view passed to onClick is ignored; the captured view supplies the context.
    Context localContext = this.view.getContext();
    localListLauncher.start(localContext, this.activity.getGuildInfo());
  }
}
