/*
 * Handles the outcome of a confirmed ban request. A failure shows the described error and keeps
 * the screen open. A success posts a change event, shows a message naming the target, and finishes
 * the activity.
 */
package com.tencent.wetalk.minepage

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.repository.events.GuildUserChangedEvent
import org.greenrobot.eventbus.EventBus

class BanUserCallback(private val parent: BanUserDialogListener) : PersonalGuildSettingModel.ActionListener {
    override fun onError(error: ErrorInfo) {
        AlertHelper.showMessage(ErrorViewHelper.describeError(error))
    }

    override fun onSuccess() {
        // Posting the event before finish() tells any other subscribers that this guild member
        // changed, even though this screen then closes.
        EventBus.getDefault().post(GuildUserChangedEvent(parent.parent.activity.guildInfo.guildId, parent.parent.activity.userId))
        AlertHelper.showMessage(parent.parent.activity.getString(R.string.ban_user_success_format, parent.parent.activity.targetMember?.displayName()))
        parent.parent.activity.finish()
    }
}
