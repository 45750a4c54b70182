/*
 * Routes room broadcast notifications for a guild voice session to the member-list loader by
 * numeric type. Some types end the session through onRoomDisconnected with a reason, and others
 * reload the member list or drop one member. Whether a notification concerns the current user,
 * matched against AppInfoKt.getUserId(), usually decides between ending the session and updating
 * the list. Raw payloads are decoded through toBroadcastMsg, and a null result drops the
 * notification.
 */
package com.tencent.wetalk.main.voice.guild;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg;
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.ChannelInfoChangeNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.RoomMemberChangeNotify;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

import kotlin.jvm.internal.Intrinsics;

final class GuildNotifyListener implements BroadcastCenter.BroadcastListener {
    /**
     * Loader whose logger, state queries and update methods every branch uses; set once by the
     * constructor.
     */
    final GuildMemberListLoader session;

    /**
     * Types 8, 16, 20, 21, 23, 32, 35 and 36 are handled, and any other type is only logged. Typed
     * payloads are tested with instanceof, so a payload of the wrong class is ignored rather than
     * throwing.
     */
    @Override // com.tencent.BroadcastCenter.BroadcastListener
    public final void onBroadcast(int i, final Object obj) {
        MiddleRoomBroadcastMsg middleRoomBroadcastMsg;
        Integer num;
        RoomMemberChangeNotify roomMemberChangeNotify;
        this.session.getLogger().info("on receive notify: " + obj);
        // The negated tests read inside out: type 8 runs the final else branch, 16 the ban branch
        // after the inner block, and 20 or 21 the shared decode path.
        if (i != 8) {
            if (i != 16) {
                if (!(i == 20 || i == 21)) {
                    if (i == 23) {
                        GuildMemberListLoader guildMemberListLoader = this.session;
                        // obj must not be null on the decoded paths; this check throws when it is.
                        Intrinsics.checkExpressionValueIsNotNull(obj, "`object`");
                        MiddleRoomBroadcastMsg parseBroadcast = guildMemberListLoader.toBroadcastMsg(obj);
                        if (parseBroadcast != null) {
                            String str = parseBroadcast.str_account;
                            // When the decoded account is the current user, the session ends as a
                            // kick from the channel; any other account only triggers a quiet
                            // reload with false.
                            if (Intrinsics.areEqual((Object) str, (Object) AppInfoKt.getUserId())) {
                                this.session.getLogger().info("user " + str + " kicked off from room " + parseBroadcast.room_id);
                                this.session.onRoomDisconnected(VoiceBaseSession.DisconnectReason.KickedOutOfChannel, false, null);
                            } else {
                                this.session.reloadMemberListSilently(false);
                            }
                        }
                    } else if (i != 32) {
                        if (i == 35 || i == 36) {
                            GuildMemberListLoader guildMemberListLoader2 = this.session;
                            Intrinsics.checkExpressionValueIsNotNull(obj, "`object`");
                            MiddleRoomBroadcastMsg parseBroadcast2 = guildMemberListLoader2.toBroadcastMsg(obj);
                            // Types 35 and 36 reload unless the account is the current user, in
                            // which case nothing happens.
                            if (parseBroadcast2 != null && !Intrinsics.areEqual((Object) parseBroadcast2.str_account, (Object) AppInfoKt.getUserId())) {
                                this.session.reloadMemberListSilently(false);
                            }
                        }
                    } else if (obj instanceof ChannelInfoChangeNotify) {
                        ChannelInfoChangeNotify channelInfoChangeNotify = (ChannelInfoChangeNotify) obj;
                        // Notifications for a channel other than the session's own are ignored.
                        if (Intrinsics.areEqual((Object) channelInfoChangeNotify.channel_id, (Object) this.session.getChannelInfo().channelId)) {
                            Integer opType = channelInfoChangeNotify.op_type;
                            // op_type 0 ends the session and 2 reloads the members. Any other
                            // value, or null, does nothing.
                            if (opType != null && opType.intValue() == 0) {
                                this.session.onRoomDisconnected(VoiceBaseSession.DisconnectReason.ChannelDeleted, true, null);
                            } else if (opType != null && opType.intValue() == 2) {
                                this.session.reloadMemberListSilently(true);
                            }
                        }
                    }
                    // Types 23, 32, 35, 36 and unhandled types all end here.
                    return;
                }
                GuildMemberListLoader guildMemberListLoader3 = this.session;
                Intrinsics.checkExpressionValueIsNotNull(obj, "`object`");
                middleRoomBroadcastMsg = guildMemberListLoader3.toBroadcastMsg(obj);
                // A null decode result drops the notification for types 20 and 21.
                if (middleRoomBroadcastMsg != null) {
                    // Only type 21 can end the session here. The account must be the current user,
                    // client_type must equal AppInfoKt.getClientType(), and isRoomConnected() must
                    // return false; the message's new_client_type is passed along. A null
                    // client_type fails the match, and every other case, including all of type 20,
                    // falls through to a reload.
                    if (i == 21) {
                        String str2 = middleRoomBroadcastMsg.str_account;
                        if (Intrinsics.areEqual((Object) str2, (Object) AppInfoKt.getUserId())) {
                            final Integer broadcastClientType = middleRoomBroadcastMsg.client_type;
                            final int clientType = AppInfoKt.getClientType();
                            if (broadcastClientType != null && broadcastClientType.intValue() == clientType && !this.session.isRoomConnected()) {
                                this.session.onRoomDisconnected(VoiceBaseSession.DisconnectReason.KickedOutByOtherClient, false, middleRoomBroadcastMsg.new_client_type);
                                return;
                            }
                        }
                    }
                    this.session.reloadMemberListSilently(false);
                    return;
                }
                return;
            }
            BanMemberNotify banMemberNotify = obj instanceof BanMemberNotify ? (BanMemberNotify) obj : null;
            // Only ban_type 1 is acted on; a null or other ban_type, or a payload that isn't a
            // BanMemberNotify, is ignored.
            if (banMemberNotify != null && (num = banMemberNotify.ban_type) != null && num.intValue() == 1) {
                this.session.getLogger().warn("user " + banMemberNotify.target_id + " banned by user " + banMemberNotify.user_id);
                // A ban on the current user ends the session; a ban on someone else goes to
                // removeMember.
                if (Intrinsics.areEqual((Object) banMemberNotify.target_id, (Object) AppInfoKt.getUserId())) {
                    this.session.onRoomDisconnected(VoiceBaseSession.DisconnectReason.BannedOutOfGuild, true, null);
                } else {
                    this.session.removeMember(banMemberNotify.target_id);
                }
            }
        } else {
            // A payload that isn't a RoomMemberChangeNotify becomes null, and the type-8 branch
            // then does nothing.
            if (obj instanceof RoomMemberChangeNotify) {
                roomMemberChangeNotify = (RoomMemberChangeNotify) obj;
            } else {
                roomMemberChangeNotify = null;
            }
            RoomMemberChangeNotify roomMemberChangeNotify2 = roomMemberChangeNotify;
            if (roomMemberChangeNotify2 != null) {
                Integer changeType = roomMemberChangeNotify2.change_type;
                // Only change_type 0 is handled; other values and null are ignored.
                if (changeType != null && changeType.intValue() == 0) {
                    this.session.getLogger().warn("user " + roomMemberChangeNotify2.target_id + " quit guild. opt user: " + roomMemberChangeNotify2.user_id);
                    // The session can end only when the target is the current user and guild_id
                    // matches the session's guild. Any other target, or the current user in
                    // another guild, is removed from the list by id.
                    if (Intrinsics.areEqual((Object) roomMemberChangeNotify2.target_id, (Object) AppInfoKt.getUserId()) && Intrinsics.areEqual((Object) roomMemberChangeNotify2.guild_id, (Object) this.session.getGuildInfo().getGuildId())) {
                        // a is whether the current user made the change, and a2 is whether it came
                        // from this client type, compared as strings: a client_type of "3" matches
                        // getClientType() 3 through String.valueOf. Both true ends nothing, a
                        // alone gives GuildAlreadyQuited, and any other operator gives
                        // KickedOutOfGuild.
                        boolean a = Intrinsics.areEqual((Object) roomMemberChangeNotify2.user_id, (Object) AppInfoKt.getUserId());
                        boolean a2 = Intrinsics.areEqual((Object) roomMemberChangeNotify2.client_type, (Object) String.valueOf(AppInfoKt.getClientType()));
                        if (!a || !a2) {
                            if (a) {
                                this.session.onRoomDisconnected(VoiceBaseSession.DisconnectReason.GuildAlreadyQuited, true, null);
                            } else {
                                this.session.onRoomDisconnected(VoiceBaseSession.DisconnectReason.KickedOutOfGuild, true, null);
                            }
                        }
                    } else {
                        this.session.removeMember(roomMemberChangeNotify2.target_id);
                    }
                }
            }
        }
    }

    GuildNotifyListener(GuildMemberListLoader guildMemberListLoader) {
        this.session = guildMemberListLoader;
    }
}
