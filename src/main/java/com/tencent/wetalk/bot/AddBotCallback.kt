/*
 * Reports an add-bot request's outcome to BotDiscoveryActivity: either way the progress indicator
 * is hidden first, then an error becomes an alert and success passes the stored bot to onAddBot.
 */
package com.tencent.wetalk.bot

import com.tencent.gpframework.error.ErrorInfo
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.httpservice.model.BotInfo
import com.tencent.wetalk.main.menu.ErrorViewHelper

class AddBotCallback(private val activity: BotDiscoveryActivity, private val info: BotInfo) : BotDiscoveryModel.BotOperationListener {
    override fun onError(baseError: ErrorInfo) {
        activity.hideProgress()
        AlertHelper.show(ErrorViewHelper.describeError(baseError))
    }

    override fun onSuccess() {
        activity.hideProgress()
        activity.onAddBot(info)
    }
}
