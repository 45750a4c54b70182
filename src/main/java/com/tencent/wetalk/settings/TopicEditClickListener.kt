/*
 * Opens the topic editor with the server's topic list and the local guild info, but only when the
 * activity reports that the guild can be managed; otherwise clicks do nothing.
 */
package com.tencent.wetalk.settings

import android.view.View
import com.tencent.wetalk.main.menu.ModifyTopicActivity

internal class TopicEditClickListener(private val activity: RoomSettingActivity): View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.canManageGuild()) {
            ModifyTopicActivity.Companion.launch(activity,
                activity.guildInfoFromServer.topicInfoList,
                activity.guildInfo)
        }
    }
}
