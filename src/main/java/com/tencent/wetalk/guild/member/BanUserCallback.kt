/*
 * Handles a ban request's result. An error shows its description. Success first tells the member
 * callback that the member changed, then shows a message formatted with the member's display name.
 */
package com.tencent.wetalk.guild.member

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.minepage.PersonalGuildSettingModel

class BanUserCallback(
    private val target: GuildMemberClickListener
) : PersonalGuildSettingModel.ActionListener {
    
    override fun onError(error: ErrorInfo) {
        AlertHelper.show(ErrorViewHelper.describeError(error))
    }

    override fun onSuccess() {
        target.callback.onMemberUpdated(target.member)
        AlertHelper.show(target.owner.activity.getString(
            R.string.ban_user_success_format, target.member.displayName
        ))
    }
}
