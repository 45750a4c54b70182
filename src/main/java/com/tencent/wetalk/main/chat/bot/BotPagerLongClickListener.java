/*
 * Handles long presses on the bot grid pager. The pressed BotInfoWrap is looked up in the
 * fragment's adapter. Only type 2 wraps reach the fragment's BotItemListener, and the boolean from
 * onBotLongPressed becomes the result.
 */
package com.tencent.wetalk.main.chat.bot;

import android.view.View;
import android.view.ViewGroup;

import com.tencent.wetalk.httpservice.model.BotInfo;
import com.tencent.wetalk.widget.GridViewPager;

import kotlin.jvm.internal.Intrinsics;

public final class BotPagerLongClickListener implements GridViewPager.OnGridItemLongClickListener {
    @Override
    public boolean onItemLongClick(ViewGroup parent, View itemView, int position) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        GuildBotListFragment.BotInfoWrap bot = GuildBotListFragment.getBotListAdapter(fragment).getItem(position);
        switch(bot.getType()) {
            case 1:

                // The all-bots tile is never treated as long-pressed; it breaks out and returns
                // false.
                break;
            case 2:
                GuildBotListFragment.BotItemListener l = GuildBotListFragment.getListener(fragment);
                if(l != null) {
                    BotInfo info = bot.getBotInfo();
                    if(info == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    return l.onBotLongPressed(info);
                }

        }

        // False reports the press as not consumed. This is reached for type 1, for unknown types,
        // and when no listener is set.
        return false;
    }
    final GuildBotListFragment fragment;

    BotPagerLongClickListener(GuildBotListFragment fragment) {
        this.fragment = fragment;
    }
}
