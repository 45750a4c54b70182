/*
 * Passes the observed guild's notice text to ChannelDetailSettingActivity.setAnnouncement each
 * time the observed GuildInfo changes.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;

final class AnnouncementObserver<T>
  implements Observer<GuildInfo>
{
  final ChannelDetailSettingActivity activity;
  
  AnnouncementObserver(ChannelDetailSettingActivity paramChannelDetailSettingActivity)
  {
    this.activity = paramChannelDetailSettingActivity;
  }
  
  @Override
  public final void onChanged(GuildInfo paramGuildInfo)
  {
    ChannelDetailSettingActivity localChannelDetailSettingActivity = this.activity;
    String localNotice;
    // A null GuildInfo and a null notice both fall back to the empty string, so setAnnouncement
    // never receives null.
    if ((paramGuildInfo == null) || ((localNotice = paramGuildInfo.getNotice()) == null)) {
      localNotice = "";
    }
    localChannelDetailSettingActivity.setAnnouncement(localNotice);
  }
}
