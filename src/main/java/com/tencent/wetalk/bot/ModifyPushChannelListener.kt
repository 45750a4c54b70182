/*
 * Handles a push-channel change result: on success it records the new id on the activity's bot,
 * shows a confirmation, returns the bot and closes the screen; on error it only shows the error
 * and hides progress.
 */
package com.tencent.wetalk.bot

import unnamed.BaseError
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper

class ModifyPushChannelListener(private val activity: BotSetPushChannelActivity, private val pushChannelId: String)
    : BotDiscoveryModel.PushChannelListener {
    override fun onSuccess() {
        activity.hideProgress()
        // The new id is set before setResultData so the returned bot already carries it.
        activity.botInfo.pushChannelId = pushChannelId
        AlertHelper.show(activity.getString(R.string.modifySuccess))
        activity.setResultData(activity.botInfo)
        activity.finish()
    }

    override fun onError(baseError: BaseError) {
        AlertHelper.show(ErrorViewHelper.describeError(baseError))
        activity.hideProgress()
    }
}
