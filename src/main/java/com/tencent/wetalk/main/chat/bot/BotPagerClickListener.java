/*
 * Handles taps on the bot grid pager. It looks up the tapped BotInfoWrap in the fragment's adapter
 * and routes it to the fragment's BotItemListener. Type 1, the leading all-bots tile, calls
 * onAllBotsSelected, and type 2 calls onBotSelected with the wrap's BotInfo.
 */
package com.tencent.wetalk.main.chat.bot;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.widget.GridViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class BotPagerClickListener implements GridViewPager.OnGridItemClickListener {
    @Override
    public void onItemClick(ViewGroup parent, View itemView, int position) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        // getBotListAdapter throws if bindBotList has not yet created the adapter, so taps assume
        // at least one list emission has been bound.
        GuildBotListFragment.BotInfoWrap bot = GuildBotListFragment.getBotListAdapter(fragment).getItem(position);
        // Any type other than 1 or 2 falls through without a callback.
        switch (bot.getType()) {
            case 1:

                GuildBotListFragment.BotItemListener l = GuildBotListFragment.getListener(fragment);
                if(l != null) {
                    l.onAllBotsSelected();
                }
                break;
            case 2:

                l = GuildBotListFragment.getListener(fragment);
                if(l != null) {
                    BotInfo info = bot.getBotInfo();
                    // A type 2 wrap without BotInfo throws here instead of passing null to the
                    // listener.
                    if(info == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    l.onBotSelected(info);
                }

        }

    }

    final GuildBotListFragment fragment;

    BotPagerClickListener(GuildBotListFragment fragment) {
        this.fragment = fragment;
    }
}
