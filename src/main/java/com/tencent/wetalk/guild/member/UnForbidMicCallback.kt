/*
 * Handles the result of unmuting a member's mic. An error shows its description. Success shows a
 * confirmation and reports the mic as no longer forbidden (false).
 */
package com.tencent.wetalk.guild.member

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.minepage.PersonalGuildSettingModel

class UnForbidMicCallback(
    private val host: RoomMemberMenuHelper,
    private val callback: RoomMemberMenuHelper.MemberMenuActionListener,
    private val member: MemberInfoNew
) : PersonalGuildSettingModel.UserActionListener {
    
    override fun onError(error: ErrorInfo) = AlertHelper.show(
        ErrorViewHelper.describeError(error)
    )

    override fun onSuccess() {
        AlertHelper.show(host.activity.getString(R.string.un_forbid_mic_success))
        // Requires member.userId to be non-null, and the alert is shown before the !! check.
        callback.onMicForbidChanged(member.userId!!, false)
    }
}
