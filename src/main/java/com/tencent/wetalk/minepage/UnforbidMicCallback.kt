/*
 * Handles the result of a mic-unforbid request started by ForbidMicClickListener. Both paths hide
 * the progress shown at click time. Only a success updates the member state and the switch icon.
 */
package com.tencent.wetalk.minepage

import android.view.View
import android.widget.ImageView
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper

class UnforbidMicCallback(private val parent: ForbidMicClickListener) : PersonalGuildSettingModel.UserActionListener {
    override fun onError(error: ErrorInfo) {
        // Hiding progress here too means a failed request does not leave the progress indicator on
        // screen.
        parent.activity.hideProgress()
        AlertHelper.showMessage(ErrorViewHelper.describeError(error))
    }

    override fun onSuccess() {
        parent.activity.hideProgress()
        AlertHelper.showMessage(parent.activity.getString(R.string.un_forbid_mic_success))
        // Resetting the state to 0 makes the next click on the mic row send a forbid request.
        // Image level 0 shows the switch as off.
        parent.activity.targetMember?.forbidMicState = 0
        parent.activity.contentView.findViewById<View>(ViewIds.roomForbidMic).findViewById<ImageView>(ViewIds.imgSwitch).setImageLevel(0)
    }
}
