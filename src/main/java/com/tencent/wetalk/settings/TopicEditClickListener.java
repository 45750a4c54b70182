/*
 * Click handler that, for guild managers only, opens ModifyTopicActivity with the topic list from
 * the server guild info plus the activity's own guild info; clicks from other users do nothing.
 */
package com.tencent.wetalk.settings;

import android.view.View;

import com.tencent.wetalk.main.menu.ModifyTopicActivity;

final class TopicEditClickListener implements View.OnClickListener {
    private final RoomSettingActivity activity;

    @Override
    public final void onClick(final View view) {
        if (this.activity.canManageGuild()) {
            ModifyTopicActivity.Companion.launch(this.activity, RoomSettingActivity.access$getGuildInfoFromServer$p(this.activity).getTopicInfoList(), this.activity.getGuildInfo());
        }
    }

    TopicEditClickListener(final RoomSettingActivity activity) {
        this.activity = activity;
    }
}
