package com.tencent.wetalk.minepage.modify;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument function returning the guild_id string extra of the ModifyRoomPlacardActivity's
 * intent. It returns null when the intent carries no such extra.
 */
final class GuildIdProvider extends Lambda<String> implements Function0<String> {
   final ModifyRoomPlacardActivity activity;

   @Override
   public final String invoke() {
      return this.activity.getIntent().getStringExtra("guild_id");
   }

   GuildIdProvider(ModifyRoomPlacardActivity activity) {
      super(0);
      this.activity = activity;
   }
}
