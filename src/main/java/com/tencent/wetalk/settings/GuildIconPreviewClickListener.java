/*
 * Launches the guild icon preview for a result from the room settings activity, passing the
 * current icon URL and the guild info; the two branches differ only in one extra flag.
 */
package com.tencent.wetalk.settings;

import android.view.View;

import com.tencent.wetalk.minepage.GuildIconPreviewActivity;

import kotlin.Pair;

final class GuildIconPreviewClickListener implements View.OnClickListener {
    final RoomSettingActivity activity;

    @Override
    public final void onClick(View view) {
        // Managers get no permission extra at all, while non-managers get
        // has_guild_manage_permission set to false.
        if (this.activity.canManageGuild()) {
            Class<GuildIconPreviewActivity> target = GuildIconPreviewActivity.class;
            RoomSettingActivity activity = this.activity;
            // Request code 200 sends the preview's result back to this activity's
            // onActivityResult; getGuildInfoFromServer is called twice, once for the icon URL and
            // once for the whole object.
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(activity, target, 200,
                    new Pair[]{kotlin.TuplesKt.to("src_pic_url",
                    activity.getGuildInfoFromServer().getGuildIcon()),
                    kotlin.TuplesKt.to("guild_info", this.activity.getGuildInfoFromServer())});
        } else {
            Class<GuildIconPreviewActivity> target = GuildIconPreviewActivity.class;
            RoomSettingActivity activity = this.activity;
            org.jetbrains.anko.internals.AnkoInternals.internalStartActivityForResult(activity, target, 200,
                    new Pair[]{kotlin.TuplesKt.to("src_pic_url",
                    activity.getGuildInfoFromServer().getGuildIcon()),
                    kotlin.TuplesKt.to("guild_info", this.activity.getGuildInfoFromServer()),
                    kotlin.TuplesKt.to("has_guild_manage_permission", Boolean.valueOf(false))});
        }
    }

    GuildIconPreviewClickListener(RoomSettingActivity activity) {
        this.activity = activity;
    }
}
