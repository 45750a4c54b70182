/*
 * Handles the outcome of leaving a room. A failure shows the described error and keeps the screen
 * open. A success shows a message naming the guild and finishes the activity. Unlike the ban and
 * delete callbacks, it posts no change event.
 */
package com.tencent.wetalk.minepage

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper

class ExitRoomCallback(private val parent: LogoutConfirmClickListener) : PersonalGuildSettingModel.ActionListener {
    override fun onError(error: ErrorInfo) {
        AlertHelper.showMessage(ErrorViewHelper.describeError(error))
    }

    override fun onSuccess() {
        AlertHelper.showMessage(parent.parent.activity.getString(R.string.exit_room_success_format, parent.parent.activity.guildInfo.guildName))
        parent.parent.activity.finish()
    }
}
