/*
 * Dialog button listener that closes the dialog and then asks VoiceRoomPermissions to connect to a
 * voice room, using the activity, guild, channel and room captured at construction.
 */
package com.tencent.wetalk.main;

import android.content.DialogInterface;

import com.tencent.wetalk.gangup.LegoRoom;
import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildInfo;

final
class RoomJoinDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;
    final GuildInfo guildInfo;
    final ChannelInfo channelInfo;
    final LegoRoom legoRoom;


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dismissal comes before the connect call, so the dialog closes whatever that call does,
        // even if it throws.
        dialogInterface.dismiss();
        VoiceRoomPermissions.connectVoiceRoomWithPermissionCheck(
                this.activity,
                this.guildInfo,
                this.channelInfo,
                this.legoRoom
        );}

    RoomJoinDialogListener(MainActivity activity, GuildInfo guildInfo, ChannelInfo channelInfo, LegoRoom legoRoom) {


        this.activity = activity;
        this.guildInfo = guildInfo;
        this.channelInfo = channelInfo;
        this.legoRoom = legoRoom;
    }
}
