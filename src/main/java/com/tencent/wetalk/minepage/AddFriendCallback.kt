/*
 * Tells the user how a friend request turned out with a toast, and reports the QoS event record
 * once in each callback. On error, the record first stores the error code and the same reason text
 * that was shown to the user.
 */
package com.tencent.wetalk.minepage

import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.eventreport.QoSEvent
import com.tencent.wetalk.eventreport.QoSReporter
import unnamed.ResultCallback3

class AddFriendCallback(val host: PersonalInfoGuildFragment, val eventRecord: QoSEvent) :
    ResultCallback3 {
    override fun onSuccess() {
        PersonalInfoFragment.logTag.info("add friend success, userId = ${host.getProfileUserId()}")
        AlertHelper.showToast(host.activity!!.resources.getString(R.string.add_friend_send_success))
        QoSReporter.report(eventRecord)
    }

    override fun onError(errorCode: Int) {
        PersonalInfoFragment.logTag.error("add friend fail, errorCode = $errorCode")
        // Error code 6 gets its own message. Every other code falls back to the generic failure
        // text.
        val reason =
            if (errorCode == 6) host.getString(R.string.add_friend_send_fail_code6) else host.getString(
                R.string.add_friend_send_fail
            )
        AlertHelper.showToast(reason)
        eventRecord.setError(errorCode, reason)
        QoSReporter.report(eventRecord)
    }
}
