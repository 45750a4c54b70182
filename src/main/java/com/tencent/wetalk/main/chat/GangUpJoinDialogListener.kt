/*
 * Join button handler of the gang-up room dialog that dismisses the dialog, passes the room with
 * the payload's channel id to the fragment, and reports the dialog result as 1, where cancel
 * reports 0.
 */
package com.tencent.wetalk.main.chat

import android.content.DialogInterface
import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.gangup.ReportClient

internal class GangUpJoinDialogListener(private val room: LegoRoom,
                                        private val parent: GangUpDialogParent) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        parent.chatFragment.handleGangUpRoom(room, parent.payload.channelId)
        ReportClient.sharedInstance.reportPushCardDialog(parent.chatFragment.channelInfo.channelId,1)
    }
}
