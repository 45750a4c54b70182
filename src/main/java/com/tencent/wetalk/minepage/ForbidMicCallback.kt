/*
 * Handles the result of a mic-forbid request started by ForbidMicClickListener. Both paths hide
 * the progress that the click listener showed. Only a success updates the member state and the
 * switch icon.
 */
package com.tencent.wetalk.minepage

import android.view.View
import android.widget.ImageView
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper

class ForbidMicCallback(private val parent: ForbidMicClickListener) : PersonalGuildSettingModel.UserActionListener {
    override fun onError(error: ErrorInfo) {
        // Hiding progress on the error path as well keeps the progress indicator from staying
        // visible after a failed request.
        parent.activity.hideProgress()
        AlertHelper.showMessage(ErrorViewHelper.describeError(error))
    }

    override fun onSuccess() {
        parent.activity.hideProgress()
        AlertHelper.showMessage(parent.activity.getString(R.string.forbid_mic_success))
        // Setting the state to 1 makes the next click on the mic row take the unforbid branch. The
        // image level is set to 1 to match, so the switch shows as on.
        parent.activity.targetMember?.forbidMicState = 1
        parent.activity.contentView.findViewById<View>(ViewIds.roomForbidMic).findViewById<ImageView>(ViewIds.imgSwitch).setImageLevel(1)
    }
}
