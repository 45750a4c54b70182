/*
 * Routes room broadcast notifications, keyed by an integer type, to the owning
 * PersonalVoiceViewModel. Ban and kick notices that name the local user disconnect the room with a
 * matching reason. The same notices for other users remove that member or quietly reload the
 * member list. Channel info change notices for the channel on screen are parsed from JSON with
 * Gson and copied field by field into the model's shared channel info, which is then published
 * again through its LiveData. Types not in the switch are only logged.
 */
package com.tencent.wetalk.main.voice.personal;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg;
import com.tencent.gpsproto.roombroadcastmanager_protos.BanMemberNotify;
import com.tencent.gpsproto.roombroadcastmanager_protos.ChannelInfoChangeNotify;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.main.voice.base.VoiceBaseSession;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Result;
import unnamed.ResultKt;
import unnamed.StringUtils;

final class VoiceRoomNotifyListener implements BroadcastCenter.BroadcastListener {
    final PersonalVoiceViewModel owner;

    @Override
    public final void onBroadcast(int i, Object object) {
        // Every notification is logged before dispatch, including types the switch ignores.
        owner.getLogger().info("on receive notify: " + object);
        switch (i) {
            case 16: {
                // A payload of any other class ends handling silently. Only ban_type 1 is acted
                // on, and a null ban_type is ignored.
                Object notify = !(object instanceof BanMemberNotify) ? null : object;
                if (notify == null) return;
                Integer banType = ((BanMemberNotify) notify).ban_type;
                if (banType == null || banType != 1) return;
                StringBuilder sb = new StringBuilder();
                sb.append("user ");
                sb.append(((BanMemberNotify) notify).target_id);
                sb.append(" banned by user ");
                sb.append(((BanMemberNotify) notify).user_id);
                owner.getLogger().warn(sb.toString());
                // When the banned target is the local user, the whole room is disconnected;
                // otherwise only that member is removed from the model's list.
                if (Intrinsics.areEqual(((BanMemberNotify) notify).target_id, AppInfoKt.getUserId()))
                    owner.onRoomDisconnected(VoiceBaseSession.DisconnectReason.BannedOutOfGuild, true, null);
                else owner.removeMember(((BanMemberNotify) notify).target_id);
                break;
            }
            case 23: {
                // A null payload throws at this check. A null result from toBroadcastMsg ends
                // handling.
                Intrinsics.checkExpressionValueIsNotNull(object, "`object`");
                MiddleRoomBroadcastMsg msg = owner.toBroadcastMsg(object);
                if (msg == null) return;
                // A kick naming the local account disconnects the room; a kick of anyone else only
                // refreshes the member list.
                if (Intrinsics.areEqual(msg.str_account, AppInfoKt.getUserId())) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("user ");
                    sb.append(msg.str_account);
                    sb.append(" kicked off from room ");
                    sb.append(msg.room_id);
                    owner.getLogger().info(sb.toString());
                    owner.onRoomDisconnected(VoiceBaseSession.DisconnectReason.KickedOutOfChannel, true, null);
                    return;
                }
                owner.reloadMemberListSilently(false);
                break;
            }
            case 21:
            case 20: {
                Intrinsics.checkExpressionValueIsNotNull(object, "`object`");
                MiddleRoomBroadcastMsg msg = owner.toBroadcastMsg(object);
                if (msg == null) return;
                // Only type 21 can disconnect. Type 20, and type 21 for another account or a
                // client that does not match, fall through to the silent reload.
                if (i == 21 && Intrinsics.areEqual(msg.str_account, AppInfoKt.getUserId())) {
                    Integer clientType = msg.client_type;
                    int currentClientType = AppInfoKt.getClientType();
                    // The same account entered the room from another client
                    if (clientType != null && clientType == currentClientType && !owner.isRoomConnected()) {
                        VoiceBaseSession.DisconnectReason reason = VoiceBaseSession.DisconnectReason.KickedOutByOtherClient;
                        // onRoomDisconnected receives the new client type carried in the message,
                        // not the local one.
                        owner.onRoomDisconnected(reason, false, msg.new_client_type);
                        return;
                    }
                }
                owner.reloadMemberListSilently(false);
                break;
            }
            case 35:
            case 36: {
                Intrinsics.checkExpressionValueIsNotNull(object, "`object`");
                MiddleRoomBroadcastMsg msg = owner.toBroadcastMsg(object);
                if (msg == null) return;
                // Types 35 and 36 reload the list only when the message is about another account.
                if (!Intrinsics.areEqual(msg.str_account, AppInfoKt.getUserId()))
                    owner.reloadMemberListSilently(false);
                break;
            }
            case 32: {
                Object notify = !(object instanceof ChannelInfoChangeNotify) ? null : object;
                if (notify == null) return;
                // Each guard returns early: an empty guild id, a notice for a channel other than
                // the one in getUserChannelInfo(), or channel info whose user id is the local
                // user.
                String guildId = ((ChannelInfoChangeNotify) notify).guild_id;
                Intrinsics.checkExpressionValueIsNotNull(guildId, "notify.guild_id");
                if (!StringUtils.isNotEmpty(guildId))
                    return;
                String channelId = VoicePersonalUtilsKt.getChannelId(owner.getUserChannelInfo());
                if (!Intrinsics.areEqual(((ChannelInfoChangeNotify) notify).channel_id, channelId))
                    return;
                if (Intrinsics.areEqual(owner.getUserChannelInfo().getUserId(), AppInfoKt.getUserId()))
                    return;
                Object result;
                // Any Throwable from parsing is caught here, so a JSON error does not escape the
                // broadcast callback.
                try {
                    result = new Gson().fromJson(((ChannelInfoChangeNotify) notify).channel_info, UserVoiceChannelInfo.class);
                    Result.boxValue(result);
                } catch (Throwable e) {
                    result = ResultKt.a(e);
                    Result.boxValue(result);
                }
                if (Result.isSuccess(result)) {
                    // Only these seven fields are copied; the rest of the existing channel info,
                    // such as its user id, is kept.
                    UserVoiceChannelInfo channelInfo = (UserVoiceChannelInfo) result;
                    owner.getUserChannelInfo().setChannelIcon(channelInfo.getChannelIcon());
                    owner.getUserChannelInfo().setChannelName(channelInfo.getChannelName());
                    owner.getUserChannelInfo().setChannelLimit(channelInfo.getChannelLimit());
                    owner.getUserChannelInfo().setChannelVoiceLimit(channelInfo.getChannelVoiceLimit());
                    owner.getUserChannelInfo().setChannelMode(channelInfo.getChannelMode());
                    owner.getUserChannelInfo().setChannelType(channelInfo.getChannelType());
                    owner.getUserChannelInfo().setGameInfo(channelInfo.getGameInfo());
                    // The same mutated object is set again so that LiveData observers are notified
                    // of the change.
                    owner.getChannelInfoLiveData().setValue(owner.getUserChannelInfo());
                }
                // After a successful parse there is no throwable and handling ends here; a failed
                // parse logs the message and the stack trace.
                Throwable throwable = Result.exceptionOrNull(result);
                if (throwable == null) return;
                owner.getLogger().error(throwable.getMessage());
                throwable.printStackTrace();
                break;
            }
            default: {
                break;
            }
        }
        return;
    }

    VoiceRoomNotifyListener(PersonalVoiceViewModel personalVoiceViewModel) {
        this.owner = personalVoiceViewModel;
    }
}
