/*
 * Submits a channel password. Only when modifyPassword succeeds does it notify the activity and
 * close the dialog.
 */
package com.tencent.wetalk.channel

import android.app.Dialog

internal suspend fun ChannelDetailActivity.submitChannelPassword(password: String, dialog: Dialog) {
    if (modifyPassword(password)) {
        onChannelPasswordModify(password)
        dialog.dismiss()
    }
}
