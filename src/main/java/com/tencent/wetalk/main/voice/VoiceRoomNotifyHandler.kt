/*
 * Routes broadcast notifications to one voice session by numeric type. Types 23, 21 and 20 carry a
 * message parsed by VoiceRoomSession.parseBroadcastMsg, while types 16, 8 and 32 carry typed
 * notifies cast from data. Each branch disconnects the session, removes a remote user or refreshes
 * channel info. Unknown types, wrong payload classes and unparsable messages are ignored after the
 * log line.
 */
package com.tencent.wetalk.main.voice

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.ChannelInfoChangeNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.app.getClientType
import com.tencent.wetalk.app.getUserId

class VoiceRoomNotifyHandler(private val session: VoiceRoomSession): BroadcastCenter.BroadcastListener {

    override fun onNotify(notifyType: Int, data: Any?) {
        VoiceRoomSession.logger(session).info("on receive notify: $data")
        when (notifyType) {
            23 -> {
                // data must be non-null for these types, because !! throws on null; a message that
                // fails to parse returns early.
                val msg = VoiceRoomSession.parseBroadcastMsg(session, data!!)
                        ?: return
                // For type 23, a match on the current account disconnects with KickedOutOfChannel
                // and false; any other account still ends this session through a plain disconnect.
                if (msg.str_account == getUserId()) {
                    VoiceRoomSession.logger(session).info("user ${msg.str_account} kicked off from room ${msg.room_id}")
                    VoiceRoomSession.disconnectWithReason(session, VoiceRoomSession.DisconnectReason.KickedOutOfChannel, false)
                } else {
                    session.disconnect()
                }
            }
            21,
            20 -> {
                val msg = VoiceRoomSession.parseBroadcastMsg(session, data!!)
                        ?: return
                // Only type 21 can take the reasoned path, and only when the message names this
                // user, carries a non-null client type equal to this client's, and the session is
                // not already closing. Every other case falls to a plain disconnect, including all
                // of type 20 and a type 21 message with a null client_type.
                if (notifyType == 21 &&
                        msg.str_account == getUserId() &&
                        msg.client_type != null &&
                        msg.client_type == getClientType() &&
                        !VoiceRoomSession.isClosing(session)) {
                    // The message's new_client_type is passed along with the reason.
                    VoiceRoomSession.disconnectWithReason(session,
                            VoiceRoomSession.DisconnectReason.KickedOutByOtherClient,
                            false,
                            msg.new_client_type)
                } else {
                    session.disconnect()
                }
            }
            16 -> {
                val notify = (data as? BanMemberNotify) ?: return

                // Only ban_type 1 is handled; other ban types are dropped before logging.
                if (notify.ban_type != 1) {
                    return
                }

                VoiceRoomSession.logger(session).verbose("user ${notify.target_id} banned by user ${notify.user_id}")

                if (notify.target_id == getUserId()) {
                    // current user is banned
                    VoiceRoomSession.disconnectWithReason(session, VoiceRoomSession.DisconnectReason.BannedOutOfGuild, true)
                } else {
                    // A ban on anyone else only removes that user from the session's remote users.
                    VoiceRoomSession.removeRemoteUser(session, notify.target_id)
                }
            }
            8 -> {
                val notify = (data as? RoomMemberChangeNotify) ?: return

                // Only change_type 0 is handled.
                if (notify.change_type != 0) {
                    return
                }

                VoiceRoomSession.logger(session).verbose("user ${notify.target_id} quit guild. opt user: ${notify.user_id}")

                // A change about another user, or about this user in a different guild, only
                // removes that target from the remote users.
                if (notify.target_id != getUserId() || notify.guild_id != session.guildInfo.guildId) {
                    VoiceRoomSession.removeRemoteUser(session, notify.target_id)
                    return
                }

                val isOpByUser = (notify.user_id == getUserId())
                // client_type is compared as a string with getClientType() converted through
                // toString.
                val isOpByOtherSession = (notify.client_type == getClientType().toString())

                // When this user made the change and the client type matches this client's, the
                // handler returns without disconnecting.
                if (isOpByUser && isOpByOtherSession) {
                    return
                }

                // current user has quit guild
                if (isOpByUser) {
                    // For example, user_id equal to this user with a different client type gives
                    // GuildAlreadyQuited; any other operator gives KickedOutOfGuild.
                    VoiceRoomSession.disconnectWithReason(session, VoiceRoomSession.DisconnectReason.GuildAlreadyQuited, true)
                } else {
                    VoiceRoomSession.disconnectWithReason(session, VoiceRoomSession.DisconnectReason.KickedOutOfGuild, true)
                }
            }
            32 -> {
                val notify = (data as? ChannelInfoChangeNotify) ?: return
                // Notifies for other channels are ignored.
                if (notify.channel_id != session.channelInfo.channelId) {
                    return
                }
                // A null op_type becomes -1 and matches no branch. Op 0 disconnects with
                // ChannelDeleted, op 2 refreshes channel info, and every other value does nothing.
                when (notify.op_type ?: -1) {
                    0 -> VoiceRoomSession.disconnectWithReason(session, VoiceRoomSession.DisconnectReason.ChannelDeleted, true)
                    2 -> VoiceRoomSession.refreshChannelInfo(session, true)
                }
            }
        }
    }
}
