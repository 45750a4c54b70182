/*
 * Commit-button listener; it passes the guild selected in the room list to the activity's
 * onSelectGuild.
 */
package com.tencent.wetalk.bot;

import android.view.View;

import com.tencent.wetalk.httpservice.model.GuildInfoExtend;

import kotlin.jvm.internal.Intrinsics;

final class SelectGuildClickListener
    implements android.view.View.OnClickListener
{

    final AddBotToRoomActivity activity;

    @Override
    public final void onClick(View view)
    {
        GuildInfoExtend guildinfoextend = activity.getRoomListAdapter().getSelectedGuild();
        // With no selection this throws NullPointerException. RoomItemClickListener enables the
        // commit button only after setting a selection.
        if (guildinfoextend == null)
        {
            Intrinsics.throwNpe();
        }
        AddBotToRoomActivity.access$onSelectGuild(activity, guildinfoextend);
    }

    SelectGuildClickListener(AddBotToRoomActivity addbottoroomactivity)
    {
        activity = addbottoroomactivity;
    }
}
