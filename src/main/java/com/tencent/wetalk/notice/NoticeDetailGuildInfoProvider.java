/*
 * Reads the guild parcelable stored under "guild_info" in the NoticeDetailActivity's launch
 * intent. It yields null if the extra is absent.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.httpservice.model.GuildInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoticeDetailGuildInfoProvider extends Lambda<GuildInfo> implements Function0<GuildInfo> {
  final NoticeDetailActivity activity;
  
  NoticeDetailGuildInfoProvider(NoticeDetailActivity paramNoticeDetailActivity) {
    super(0);
    this.activity = paramNoticeDetailActivity;
  }
  
  @Override
  public final GuildInfo invoke() {
    // This is an unchecked cast, so the extra must be a GuildInfo.
    return (GuildInfo)activity.getIntent().getParcelableExtra("guild_info");
  }
}
