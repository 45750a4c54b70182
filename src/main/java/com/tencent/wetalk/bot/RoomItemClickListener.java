/*
 * Handles taps on rows of AddBotToRoomActivity's guild list. A guild that the bot has already
 * joined cannot be selected. Any other row becomes the selection and enables the commit button.
 */
package com.tencent.wetalk.bot;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class RoomItemClickListener
    implements com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter.OnItemClickListener
{

    final AddBotToRoomActivity.GuildListAdapter adapter;
    final AddBotToRoomActivity activity;

    @Override
    public final void onItemClicked(int i, RecyclerView recyclerview, View view)
    {
        Intrinsics.checkParameterIsNotNull(recyclerview, "<anonymous parameter 1>");
        Intrinsics.checkParameterIsNotNull(view, "<anonymous parameter 2>");
        // A tap on a joined guild leaves both the current selection and the commit button as they
        // were.
        if (adapter.isBotJoined(i))
        {
            return;
        } else
        {
            adapter.setSelectedPosition(i);
            // This listener only ever enables the button; nothing here disables it again.
            activity.getCommitActionBarItem().setEnabledFlag(true);
            return;
        }
    }

    RoomItemClickListener(AddBotToRoomActivity.GuildListAdapter guildlistadapter, AddBotToRoomActivity addbottoroomactivity)
    {
        adapter = guildlistadapter;
        activity = addbottoroomactivity;
    }
}
