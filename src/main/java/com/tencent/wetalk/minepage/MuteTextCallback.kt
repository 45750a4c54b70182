/*
 * Reports the result of a text mute or unmute request. The forbid flag records which direction the
 * click listener chose. On success, it sets muteTextState and the switch image level to match that
 * direction.
 */
package com.tencent.wetalk.minepage

import android.view.View
import android.widget.ImageView
import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper

/**
 * The forbid flag must match the value sent to the model. Otherwise the stored state and the icon
 * would disagree with the server-side action.
 */
class MuteTextCallback(
        private val forbid: Boolean,
        private val parent: MuteTextClickListener) : PersonalGuildSettingModel.UserActionListener {
    override fun onError(error: ErrorInfo) {
        // Progress is hidden on both paths, pairing with the showProgress call in
        // MuteTextClickListener.
        parent.activity.hideProgress()
        AlertHelper.showMessage(ErrorViewHelper.describeError(error))
    }

    override fun onSuccess() {
        parent.activity.hideProgress()
        // When forbid is true, the state and image level are set to 1, so the next click unmutes.
        // When it is false, both are set to 0, so the next click mutes again.
        if (forbid) {
            AlertHelper.showMessage(parent.activity.getString(R.string.forbid_user_success))
            parent.activity.targetMember?.muteTextState = 1
            parent.activity.contentView.findViewById<View>(ViewIds.roomForbidText).findViewById<ImageView>(ViewIds.imgSwitch).setImageLevel(1)
        } else {
            AlertHelper.showMessage(parent.activity.getString(R.string.un_forbid_user_success))
            parent.activity.targetMember?.muteTextState = 0
            parent.activity.contentView.findViewById<View>(ViewIds.roomForbidText).findViewById<ImageView>(ViewIds.imgSwitch).setImageLevel(0)
        }
    }
}
