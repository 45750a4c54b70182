/*
 * Applies room member broadcasts to the member list of the owning RoomMemberFragment. onBroadcast
 * switches on the integer notify type and casts replyObj to the matching proto message. It drops
 * the message unless its room or guild id equals owner.guildInfo.guildId, and otherwise calls
 * memberListAdapter to change mute state, membership, roles, name cards or mic bans. Target ids
 * starting with "bot_" go through separate bot add and delete calls.
 */
package com.tencent.wetalk.guild.member

import com.tencent.BroadcastCenter
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.MemberRolesNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.ModefyMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.core.AppCore
import com.tencent.wetalk.httpservice.model.BotInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import unnamed.MetaDataUtils

internal class RoomMemberBroadcastHandler(val owner: RoomMemberFragment) : BroadcastCenter.BroadcastListener {

  override fun onBroadcast(notify: Int, replyObj: Any?) {
    RoomMemberFragment.logTag.info("receive broadcast, type = $notify")
    val roomId = owner.guildInfo.guildId
    when (notify) {
      7 -> {
        // A hard cast, so a payload of another type throws ClassCastException here.
        replyObj as MuteMemberNotify
        if (roomId != replyObj.guild_id) {
          return
        }
        owner.memberListAdapter.setMemberMuteText(replyObj.target_id, 1 == replyObj.forbid_type)
      }
      8 -> {
        replyObj as RoomMemberChangeNotify
        if (roomId != replyObj.guild_id) {
          return
        }
        // Renders the integer client_type metadata as text before comparing: metadata 3 matches
        // only the string "3".
        val clientTypeSame = replyObj.client_type == "${MetaDataUtils.getMetaData(CoreApplication.get()).getInt("client_type")}"
        val userMine = replyObj.user_id == AppCore.getAuthManager().userId
        // Ignore changes made by this user from this same client type
        if (clientTypeSame && userMine) {
          return
        }
        // A change_type of 0 removes the target; any other value adds it.
        if (0 == replyObj.change_type) {
          when {
            replyObj.target_id != null && replyObj.target_id.startsWith("bot_") -> owner.memberListAdapter.deleteBot(
              replyObj.target_id
            )
            else -> owner.memberListAdapter.deleteMember(replyObj.target_id)
          }
        } else {
          when {
            // Bot details arrive as JSON in target_user_info; malformed JSON or a blank botName
            // yields null, so no bot is added.
            replyObj.target_id != null && replyObj.target_id.startsWith("bot_") -> runCatching {
              Gson().fromJson(replyObj.target_user_info, BotInfo::class.java)
            }.getOrNull()?.takeIf { !it.botName.isBlank() }?.apply {
              // The bot id always comes from target_id, replacing any id parsed from the JSON.
              this.botId = replyObj.target_id
              owner.memberListAdapter.addBot(this)
            }
            else -> owner.memberListAdapter.addMember(replyObj)
          }
        }
      }
      9 -> {
        replyObj as MemberRolesNotify
        if (roomId != replyObj.guild_id) {
          return
        }
        owner.memberListAdapter.updateMemberRole(replyObj)
        // Drops any menu state held for the target after its role changes.
        owner.menuHelper.removeMemberState(replyObj.target_id)
      }
      16 -> {
        replyObj as BanMemberNotify
        if (roomId != replyObj.guild_id) {
          return
        }
        // Only ban_type 1 removes the member; other ban types leave the list unchanged.
        if (1 == replyObj.ban_type) {
          owner.memberListAdapter.deleteMember(replyObj.target_id)
        }
      }
      17 -> {
        replyObj as ModefyMemberNotify
        if (roomId != replyObj.guild_id) {
          return
        }
        val user_info = replyObj.user_info
        // Invalid JSON or a missing name_card key yields null, so no name card changes.
        runCatching { JsonParser().parse(user_info).asJsonObject }
          .getOrNull()?.get("name_card")?.asString?.let { owner.memberListAdapter.changeNameCard(replyObj.user_id, it) }
      }
      22 -> {
        // With a non-matching payload this is null, and the room check below returns before the !!
        // dereference.
        val middleRoomMsg = replyObj as? MiddleRoomBroadcastMsg
        // "0" as room id means the broadcast applies to all rooms
        if (middleRoomMsg?.str_room_id != roomId && "0" != middleRoomMsg?.str_room_id) {
          return
        }
        val forbiden = middleRoomMsg!!.broadcast_subtype == 1
        // A specific room id sets a per-room mic ban, while "0" sets a global one; subtype 1 bans
        // and any other value lifts the ban.
        if ("0" != middleRoomMsg.str_room_id) {
          owner.memberListAdapter.setMemberForbidMic(middleRoomMsg.str_account, forbiden)
        } else {
          owner.memberListAdapter.setMemberGlobalForbid(middleRoomMsg.str_account, forbiden)
        }
      }
    }
  }
}
