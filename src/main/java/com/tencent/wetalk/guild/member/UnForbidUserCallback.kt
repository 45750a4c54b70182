/*
 * Handles the result of lifting a member's text ban. An error shows its description. Success shows
 * the confirmation and reports text as no longer forbidden (false).
 */
package com.tencent.wetalk.guild.member

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.minepage.PersonalGuildSettingModel

class UnForbidUserCallback(
    private val host: RoomMemberMenuHelper,
    private val member: MemberInfoNew,
    private val callback: RoomMemberMenuHelper.MemberMenuActionListener
) : PersonalGuildSettingModel.UserActionListener {
    
    override fun onError(error: ErrorInfo) = AlertHelper.show(
        ErrorViewHelper.describeError(error)
    )

    override fun onSuccess() {
        val string = host.activity.resources.getString(R.string.un_forbid_user_success)
        // The success string is a format pattern filled with the member's display name.
        AlertHelper.show(String.format(string, member.displayName))
        // userId must be non-null here.
        callback.onTextForbidChanged(member.userId!!, false)
    }

}
