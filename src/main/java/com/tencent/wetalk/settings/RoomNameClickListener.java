/*
 * Click handler that lets guild managers rename the room: it opens ModifyRoomNameActivity for a
 * result under request code 103, passing the server guild info and its current name.
 */
package com.tencent.wetalk.settings;

import android.view.View;

import com.tencent.wetalk.minepage.modify.ModifyRoomNameActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.TuplesKt;

final class RoomNameClickListener implements View.OnClickListener {
    private final RoomSettingActivity activity;

    @Override
    public final void onClick(final View view) {
        // Users without manage rights get no response; the click is ignored.
        if (this.activity.canManageGuild()) {
            AnkoInternals.internalStartActivityForResult(
                this.activity,
                    ModifyRoomNameActivity.class,
                    103,
                    new Pair[] {
                            TuplesKt.to("guild_info", this.activity.getGuildInfoFromServer()),
                            TuplesKt.to("src_name", this.activity.getGuildInfoFromServer().getGuildName())
                    }
            );
        }
    }

    RoomNameClickListener(final RoomSettingActivity activity) {
        this.activity = activity;
    }
}
