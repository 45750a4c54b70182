/*
 * Live-room SDK listener that turns SDK callbacks into VoiceBaseSession calls. A forced offline
 * and a room disconnect both end the session through onRoomDisconnected, each with its own
 * DisconnectReason. Audio start and stop events for a user add or remove that user id in the
 * session's pending user ids.
 */
package com.tencent.wetalk.main.voice.base;

import com.tencent.ilivesdk.listener.ILiveEventHandler;
import com.tencent.wetalk.app.AppInfoKt;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceEventHandler extends ILiveEventHandler {
    final VoiceBaseSession owner;

    @Override
    public void onForceOffline(String userId, String module, int errCode, String errMsg) {
        super.onForceOffline(userId, module, errCode, errMsg);
        this.owner.getLogger().info("onForceOffline: " + userId + ". errCode " + errCode + " errMsg " + errMsg);
        // Both disconnect callbacks pass true and null as the remaining arguments, so the
        // DisconnectReason is the only thing that tells the two paths apart.
        this.owner.onRoomDisconnected(VoiceBaseSession.DisconnectReason.UserForceOffline, true, null);
    }

    @Override
    public void onRoomDisconnected(int roomId, String groupId, int errCode, String errMsg) {
        super.onRoomDisconnected(roomId, groupId, errCode, errMsg);
        this.owner.getLogger().info("onRoomDisconnected: " + roomId + ". errCode " + errCode + " errMsg " + errMsg);
        this.owner.onRoomDisconnected(VoiceBaseSession.DisconnectReason.RoomDisconnected, true, null);
    }

    @Override
    public void onRoomHasAudio(int roomId, String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        super.onRoomHasAudio(roomId, userId);
        this.owner.getLogger().debug("onRoomHasAudio: roomId " + roomId + " userId " + userId);
        // Every user whose audio starts is added, including the local user.
        this.owner.addPendingUserId(userId);
    }

    @Override
    public void onRoomNoAudio(int roomId, String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        super.onRoomNoAudio(roomId, userId);
        this.owner.getLogger().debug("onRoomNoAudio: roomId " + roomId + " userId " + userId);
        // This handler never removes the local user's id when its audio stops; ids of other users
        // are removed.
        if (!Intrinsics.areEqual((Object) userId, (Object) AppInfoKt.getUserId())) {
            this.owner.removePendingUserId(userId);
        }
    }

    VoiceEventHandler(VoiceBaseSession voiceBaseSession) {
        this.owner = voiceBaseSession;
    }
}
