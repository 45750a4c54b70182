/*
 * Supplies the guild id string from the activity's launch intent extra "guild_id". It returns null
 * when that extra is absent.
 */
package com.tencent.wetalk.notice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
