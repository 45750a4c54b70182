/*
 * Connects the bot-list observation to the fragment. Each emitted GuildBotList is unwrapped to its
 * bot list, or to null when the emission is null. The result goes to the fragment's static
 * updateBots, which rebinds the pager.
 */
package com.tencent.wetalk.main.chat.bot;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.repository.GuildBotList;

import java.util.List;

final class BotListObserver<T> implements Observer<GuildBotList> {
    @Override
    public final void onChanged(GuildBotList botList) {
        GuildBotListFragment host = this.fragment;
        List bots;
        if(botList != null) {
            bots = botList.getBotList();
        } else {
            bots = null;
        }

        GuildBotListFragment.updateBots(host, bots);
    }

    BotListObserver(com.tencent.wetalk.main.chat.bot.GuildBotListFragment fragment) {
        this.fragment = fragment;
    }
    final com.tencent.wetalk.main.chat.bot.GuildBotListFragment fragment;

}
