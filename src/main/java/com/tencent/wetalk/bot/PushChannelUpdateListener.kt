/*
 * Handles a bot action result for a chosen ChannelInfo: on success it copies that channel's id
 * onto the activity's bot, returns the bot as result data and finishes without a confirmation
 * alert; on error it shows the described error and hides progress, leaving the screen open.
 */
package com.tencent.wetalk.bot

import unnamed.BaseError
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.model.ChannelInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper

class PushChannelUpdateListener(private val activity: BotSetPushChannelActivity, private val channelInfo: ChannelInfo)
    : BotDiscoveryModel.BotActionListener {
    override fun onSuccess() {
        activity.hideProgress()
        val botInfo = activity.botInfo
        botInfo.pushChannelId = channelInfo.channelId
        activity.setResultData(activity.botInfo)
        activity.finish()
    }

    override fun onError(baseError: BaseError) {
        AlertHelper.show(ErrorViewHelper.describeError(baseError))
        activity.hideProgress()
    }
}
