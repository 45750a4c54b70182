/*
 * Cancel button handler of the gang-up room dialog that dismisses the dialog, passes the room to
 * the fragment with a null channel id, and reports the dialog result as 0.
 */
package com.tencent.wetalk.main.chat

import android.content.DialogInterface
import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.gangup.ReportClient

internal class GangUpCancelDialogListener(private val room: LegoRoom,
                                          private val parent: GangUpDialogParent): DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        parent.chatFragment.handleGangUpRoom(room, null)
        ReportClient.sharedInstance.reportPushCardDialog(parent.chatFragment.channelInfo.channelId,0)
    }
}
