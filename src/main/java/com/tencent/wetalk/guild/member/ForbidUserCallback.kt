/*
 * Handles the result of forbidding a member's text. An error shows its description. Success shows
 * a fixed confirmation string and reports text as forbidden (true) for the member.
 */
package com.tencent.wetalk.guild.member

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.minepage.PersonalGuildSettingModel

class ForbidUserCallback(
    private val host: RoomMemberMenuHelper,
    private val callback: RoomMemberMenuHelper.MemberMenuActionListener,
    private val member: MemberInfoNew
) : PersonalGuildSettingModel.UserActionListener {
    
    override fun onError(error: ErrorInfo) = AlertHelper.show(
        ErrorViewHelper.describeError(error)
    )

    override fun onSuccess() {
        val string = host.activity.resources.getString(R.string.forbid_user_success)
        AlertHelper.show(string)
        // userId must be non-null, and the !! throws only after the alert has appeared.
        callback.onTextForbidChanged(member.userId!!, true)
    }
}
