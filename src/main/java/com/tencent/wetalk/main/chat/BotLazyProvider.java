/*
 * Supplies, on each invoke, a new GuildBotListFragment for the guild id that the chat fragment's
 * peekGuildInfo reports at that moment.
 */
package com.tencent.wetalk.main.chat;

import com.tencent.wetalk.main.chat.bot.GuildBotListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BotLazyProvider extends Lambda<GuildBotListFragment> implements Function0<GuildBotListFragment> {
    final ChannelChatFragment fragment;

    @Override
    public final GuildBotListFragment invoke() {
        return GuildBotListFragment.Companion.newInstance(this.fragment.peekGuildInfo().getGuildId());
    }

    BotLazyProvider(ChannelChatFragment fragment) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.fragment = fragment;
    }
}
