/*
 * Click handler opening GuildIconPreviewActivity for a result under request code 200, passing the
 * current icon URL and the server guild info. The managing and non-managing paths differ only in
 * their extras.
 */
package com.tencent.wetalk.settings;

import android.view.View;

import com.tencent.wetalk.minepage.GuildIconPreviewActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.TuplesKt;

final class GuildIconClickListener implements View.OnClickListener {
    private final RoomSettingActivity activity;

    @Override
    public final void onClick(final View view) {
        // Managers get no "has_guild_manage_permission" extra at all, while other users get it set
        // explicitly to false.
        if (this.activity.canManageGuild()) {
            AnkoInternals.internalStartActivityForResult(
                this.activity,
                    GuildIconPreviewActivity.class,
                    200,
                    new Pair[] {
                            TuplesKt.to("src_pic_url", RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity).getGuildIcon()),
                            TuplesKt.to("guild_info", RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity))
                    }
            );
        } else {
            // Guild info is read through the accessor at click time, so the preview sees whatever
            // the activity last stored from the server.
            AnkoInternals.internalStartActivityForResult(
                this.activity,
                    GuildIconPreviewActivity.class,
                    200,
                    new Pair[] {
                            TuplesKt.to("src_pic_url", RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity).getGuildIcon()),
                            TuplesKt.to("guild_info", RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity)),
                            TuplesKt.to("has_guild_manage_permission", false)
                    }
            );
        }
    }

    GuildIconClickListener(final RoomSettingActivity activity) {
        this.activity = activity;
    }
}
