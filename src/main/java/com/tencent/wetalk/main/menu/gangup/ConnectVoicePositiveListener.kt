/*
 * Handles the positive button of the connect-voice dialog: it closes the dialog, passes the room
 * and its channel to the controller's entry logic, and then reports the choice with the value 1
 * for this channel.
 */
package com.tencent.wetalk.main.menu.gangup

import android.content.DialogInterface
import com.tencent.wetalk.gangup.LegoRoom
import com.tencent.wetalk.gangup.ReportClient
import com.tencent.wetalk.httpservice.model.ChannelInfo

internal class ConnectVoicePositiveListener(private val parent: GangUpController,
                                            private val room: LegoRoom,
                                            private val channelInfo: ChannelInfo)
    : DialogInterface.OnClickListener {

    override fun onClick(di: android.content.DialogInterface, i: Int) {
        di.dismiss()
        parent.handleRoomEntry(room, channelInfo)
        ReportClient.reportVoiceListDialog(this.channelInfo.channelId, 1)
    }
}
