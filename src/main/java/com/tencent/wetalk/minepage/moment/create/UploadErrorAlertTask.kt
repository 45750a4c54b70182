/*
 * Shows an upload failure as an alert. A size-limit error gets a dedicated string, and any other
 * error gets a message resolved by ErrorViewHelper.
 */
package com.tencent.wetalk.minepage.moment.create

import com.tencent.gpframework.error.BaseErrorException
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.main.menu.ErrorViewHelper

internal class UploadErrorAlertTask(private val error: Throwable, private val activity: CreateMomentActivity) : Runnable {

    override fun run() {
        // error code 7500: the image exceeds the maximum size
        if (error is BaseErrorException && error.error.code == 7500) {
            AlertHelper.showMessage(activity.getString(R.string.over_image_max_size))
        } else {
            // This also covers errors that are not BaseErrorException, and base errors with any
            // other code.
            AlertHelper.showMessage(ErrorViewHelper.resolveMessage(activity, error))
        }
    }
}
