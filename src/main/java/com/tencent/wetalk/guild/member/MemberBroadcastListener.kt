/*
 * Applies room broadcasts to the member list of the fragment's open guild. onBroadcast switches on
 * the broadcast type and casts the body to the notify class for that type. It returns early if the
 * notify's guild or room id differs from fragment.guildInfo.guildId. Otherwise it calls
 * fragment.memberListAdapter to delete, add, rename, re-role or mute the affected entry. Type 9
 * also clears the menu helper's stored state for the target, and unknown types are ignored.
 */
package com.tencent.wetalk.guild.member

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.BroadcastCenter
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRolesNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.ModefyMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.httpservice.model.BotInfo
import unnamed.MetaDataUtils

class MemberBroadcastListener(val fragment: RoomMemberFragment)
    : BroadcastCenter.BroadcastListener {

    @Suppress("REDUNDANT_ELSE_IN_WHEN")
    override fun onBroadcast(type: Int, body: Any?) {
        RoomMemberFragment.logTag.info("receive broadcast, type = $type")
        val currentRoomId = fragment.guildInfo.guildId
        // Branches 7, 8, 9, 16 and 17 use a hard cast, so a body of another class throws
        // ClassCastException out of onBroadcast; only branch 22 tolerates it.
        when (type) {
            8 -> {
                val change = body as RoomMemberChangeNotify
                if (currentRoomId != change.guild_id) {
                    // drop broadcast
                    return
                }
                // A change is skipped only when both of these match: the client type from the app
                // meta-data, compared as a string, and the signed-in user id.
                val isSameClient = change.client_type == MetaDataUtils.getMetaData(CoreApplication.get()).getInt("client_type").toString()
                val isSameUser = change.user_id == AppCore.getAuthManager().userId
                val isMyself = isSameClient && isSameUser
                if (!isMyself) {
                    // A change_type of 0 removes the target, and any other value adds it. Ids
                    // starting with "bot_" go to the bot methods, so "bot_7" is removed by
                    // deleteBot("bot_7").
                    if (change.change_type == 0) {
                        if (change.target_id?.startsWith("bot_") == true) {
                            fragment.memberListAdapter.deleteBot(change.target_id)
                        } else {
                            fragment.memberListAdapter.deleteMember(change.target_id)
                        }
                    } else {
                        if (change.target_id?.startsWith("bot_") == true) {
                            // If target_user_info cannot be parsed, the result is null and no bot
                            // is added; a bot with a blank name is skipped too. The parsed botId
                            // is replaced by the broadcast's target_id.
                            val botInfo = try {
                                Gson().fromJson(change.target_user_info, BotInfo::class.java)
                            } catch (e: Throwable) {
                                null
                            }
                            botInfo?.apply {
                                if (botName.isNotBlank()) {
                                    this.botId = change.target_id
                                    fragment.memberListAdapter.addBot(this)
                                }
                            }
                        } else {
                            fragment.memberListAdapter.addMember(change)
                        }
                    }
                }
            }
            16 -> {
                val banMemberBroadcast = body as BanMemberNotify
                if (currentRoomId != banMemberBroadcast.guild_id) {
                    // drop broadcast
                    return
                }
                // Only ban_type 1 removes the member; other ban types leave the list unchanged.
                if (banMemberBroadcast.ban_type == 1) {
                    fragment.memberListAdapter.deleteMember(banMemberBroadcast.target_id)
                }
            }
            17 -> {
                val modefyMemberBroadcast = body as ModefyMemberNotify
                if (currentRoomId != modefyMemberBroadcast.guild_id) {
                    return
                }

                val userInfo = modefyMemberBroadcast.user_info
                // A user_info that is not a JSON object is dropped silently; only a present
                // name_card is applied, and other fields are ignored.
                runCatching {
                    JsonParser().parse(userInfo).asJsonObject
                }.onSuccess {
                    val nameCard = it.get("name_card")?.asString
                    if (nameCard != null) {
                        fragment.memberListAdapter.changeNameCard(modefyMemberBroadcast.user_id, nameCard)
                    }
                }
            }
            9 -> {
                val notify = body as MemberRolesNotify
                if (currentRoomId != notify.guild_id) {
                    return
                }
                fragment.memberListAdapter.updateMemberRole(notify)
                fragment.menuHelper.removeMemberState(notify.target_id)
            }
            7 -> {
                val notify = body as MuteMemberNotify
                if (currentRoomId != notify.guild_id) {
                    // drop broadcast
                    return
                }
                fragment.memberListAdapter.setMemberMuteText(notify.target_id, notify.forbid_type == 1)
            }
            22 -> {
                val notify = body as? MiddleRoomBroadcastMsg
                if (notify == null || currentRoomId != notify.str_room_id) {
                    return
                }
                // A broadcast_subtype of 1 passes true and any other subtype passes false; a null
                // body or one of another class already returned through the safe cast.
                val mute = notify.broadcast_subtype == 1
                fragment.memberListAdapter.setMemberForbidMic(notify.str_account, mute)
            }
            else -> {
                // ignore
            }
        }
    }

}
