/*
 * Shows a publish failure as a message on the activity of publishMoment's owner, with the text
 * resolved from the error by ErrorViewHelper.
 */
package com.tencent.wetalk.minepage.moment.create

import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper

internal class PublishErrorAlertTask(private val error: Throwable, private val publishMoment: DoPublishMomentTask) : Runnable {

    override fun run() {
        AlertHelper.showMessageOn(
                publishMoment.owner.activity(),
                ErrorViewHelper.resolveErrorMessage(publishMoment.owner.activity(), error))
    }
}
