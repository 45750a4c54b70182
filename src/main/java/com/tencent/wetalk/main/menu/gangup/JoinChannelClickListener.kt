/*
 * Dialog button handler that dismisses the dialog, enters the given room through the outer
 * controller, and then reports the voice list dialog for the outer channel with code 0.
 */
package com.tencent.wetalk.main.menu.gangup

import android.content.DialogInterface
import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.gangup.ReportClient

internal class JoinChannelClickListener(
    private val outerDialogHolder: GangUpRoomInfoCallback,
    private val room: LegoRoom
): DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        GangUpController.enterRoom(outerDialogHolder.outer.controller, room, null)
        ReportClient.reportVoiceListDialog(outerDialogHolder.outer.channelInfo.channelId, 0)
    }
}
