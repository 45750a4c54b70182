/*
 * Thin ViewModel that forwards to the BotRepository singleton. getGuildBots returns the
 * repository's LiveData for a guild id, and refreshGuildBots asks the repository to fetch that
 * guild's list asynchronously.
 */
package com.tencent.wetalk.main.chat.bot;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.tencent.wetalk.repository.BotRepository;
import com.tencent.wetalk.repository.GuildBotList;

import kotlin.jvm.internal.Intrinsics;

public final class GuildBotViewModel extends ViewModel {
   public final LiveData<GuildBotList> getGuildBots(String guildId) {
      Intrinsics.checkParameterIsNotNull(guildId, "guildId");
      return BotRepository.INSTANCE.loadData(guildId, false);
   }

   public final void refreshGuildBots(String guildId) {
      Intrinsics.checkParameterIsNotNull(guildId, "guildId");
      BotRepository.INSTANCE.fetchAsync(guildId);
   }
}
