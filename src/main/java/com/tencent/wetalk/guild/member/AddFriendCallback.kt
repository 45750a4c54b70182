/*
 * Reports the result of a friend request. Both outcomes show an alert and send the QoS event. An
 * error is also logged, and its code and message are recorded on the event before it is sent.
 */
package com.tencent.wetalk.guild.member

import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.eventreport.QoSEvent
import com.tencent.wetalk.eventreport.QoSReporter
import com.tencent.wetalk.httpservice.model.MemberInfoNew
import unnamed.ResultCallback3

class AddFriendCallback(
    private val host: RoomMemberMenuHelper,
    private val member: MemberInfoNew,
    private val reporter: QoSEvent
) : ResultCallback3 {

    override fun onError(code: Int) {
        RoomMemberMenuHelper.logTag.error("add friend fail, errorCode = $code")
        // Code 6 gets its own message string, and every other code shares the generic failure
        // text.
        val message = if (code == 6) {
            host.activity.getString(R.string.add_friend_send_fail_code6)
        } else {
            host.activity.getString(R.string.add_friend_send_fail)
        }
        AlertHelper.show(message)
        reporter.setError(code, message)
        QoSReporter.report(reporter)
    }

    override fun onSuccess() {
        RoomMemberMenuHelper.logTag.info("add friend success, userId = ${member.userId}")
        AlertHelper.show(host.activity.resources.getString(R.string.add_friend_send_success))
        QoSReporter.report(reporter)
    }
}
