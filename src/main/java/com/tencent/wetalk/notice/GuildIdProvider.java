package com.tencent.wetalk.notice;

import unnamed.Function0;
import unnamed.Lambda;

/**
 * Reads the "guild_id" string extra from the activity's intent. Returns null when absent.
 */
final class GuildIdProvider extends Lambda<String> implements Function0<String> {
  final CreateNoticeActivity activity;
  
  GuildIdProvider(CreateNoticeActivity paramCreateNoticeActivity) {
    super(0);
    this.activity = paramCreateNoticeActivity;
  }
  
  @Override
  public final String invoke() {
    return activity.getIntent().getStringExtra("guild_id");
  }
}
