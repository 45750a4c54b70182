/*
 * Tracks whether one user may send text or use voice in one channel and publishes the result as a
 * SpeakingState flag set. updateMemberInfo supplies the member record; broadcast messages then
 * patch its mute fields through RoomBroadcastHandler and the access$ methods, and each change
 * recomputes the flags. The listener is registered under ids 7 and 22 in onActive and unregistered
 * in onInactive, tying broadcast handling to whether the data is observed. onDestroy clears the
 * value to null.
 */
package com.tencent.wetalk.main.voice.personal;

import android.arch.lifecycle.LiveData;

import com.tencent.BroadcastCenter;
import com.tencent.gpsproto.middle_room_broadcast_msg_protos.MiddleRoomBroadcastMsg;
import com.tencent.gpsproto.roombroadcastmanager_protos.MuteMemberNotify;
import com.tencent.wetalk.channel.ChannelMuteFlag;
import com.tencent.wetalk.channel.Destroyable;
import com.tencent.wetalk.channel.SpeakingState;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Logger3;

public final class PersonalAllowedSpeakingLiveData extends LiveData<SpeakingState> implements Destroyable {

    /**
     * One listener is built in the constructor and reused, so unregistering removes the same
     * object that registering added.
     */
    private final BroadcastCenter.BroadcastListener listener;
    private final String userId;
    private final String channelId;
    /**
     * Null until updateMemberInfo is called; the notify handlers then edit this object in place
     * rather than replacing it.
     */
    private GuildMemberInfo memberInfo;

    // Entry points for the broadcast listener, which cannot reach the private handlers
    public static final void access$handleMuteNotify(PersonalAllowedSpeakingLiveData liveData, MuteMemberNotify notify) {
        liveData.handleMuteNotify(notify);
    }

    public static final void access$handleVoiceNotify(PersonalAllowedSpeakingLiveData liveData, MiddleRoomBroadcastMsg msg) {
        liveData.handleVoiceNotify(msg);
    }

    @Override
    protected void onActive() {
        super.onActive();
        this.registerListener();
    }

    @Override
    public void onDestroy() {
        // After clearing to null, the next recomputeMuteState always publishes, even if the flags
        // match the earlier ones.
        this.setValue(null);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        this.unregisterListener();
    }

    public final void updateMemberInfo(GuildMemberInfo newInfo) {
        this.memberInfo = newInfo;
        // Passing null publishes flags 0 unless the current value already holds flags 0.
        this.recomputeMuteState(this.memberInfo);
    }

    private final void unregisterListener() {
        BroadcastCenter.getInstance().unregisterListener(7, this.listener);
        BroadcastCenter.getInstance().unregisterListener(22, this.listener);
    }

    private final void registerListener() {
        BroadcastCenter.getInstance().registerListener(7, this.listener);
        BroadcastCenter.getInstance().registerListener(22, this.listener);
    }

    /**
     * ORs in one ChannelMuteFlag value for each field that equals 1; any other value, or a null
     * info, adds nothing. For example muteTextState 1 with globalForbidState 1 gives ForbiddenText
     * combined with GlobalForbiddenVoice.
     */
    final void recomputeMuteState(GuildMemberInfo info) {
        Logger3.debug("UserAllowedSpeakingLiveData", "0user mute state change: " + this.getValue());
        int state = 0;
        if (info != null) {
            if (info.muteTextState == 1) {
                state |= ChannelMuteFlag.ForbiddenText.getValue();
            }

            if (info.forbidMicState == 1) {
                state |= ChannelMuteFlag.ForbiddenVoice.getValue();
            }

            if (info.globalMuteState == 1) {
                state |= ChannelMuteFlag.GlobalForbiddenText.getValue();
            }

            if (info.globalForbidState == 1) {
                state |= ChannelMuteFlag.GlobalForbiddenVoice.getValue();
            }
        }

        // A new SpeakingState is set only when none exists yet or the flags differ, so observers
        // are not notified for unchanged state.
        if (this.getValue() == null || this.getValue().getFlags() != state) {
            // LiveData.setValue requires the main thread, so both notify handlers and
            // updateMemberInfo must run on it.
            this.setValue(new SpeakingState(state));
            Logger3.debug("UserAllowedSpeakingLiveData", "user mute state change: " + this.getValue());
        }

    }

    final void handleMuteNotify(MuteMemberNotify notify) {
        Logger3.debug("UserAllowedSpeakingLiveData", "onMemberMuteStateChange: " + notify);
        // Ignored unless the notice targets this user. A guild_id equal to channelId sets the
        // channel text mute, "0" sets the global text mute, and any other value changes nothing
        // but still triggers a recompute.
        if (Intrinsics.areEqual((Object) notify.target_id, (Object) this.userId)) {
            if (Intrinsics.areEqual((Object) notify.guild_id, (Object) this.channelId)) {
                // With no member record yet the notice is dropped, and the recompute below works
                // from null, giving flags 0.
                if (this.memberInfo != null) {
                    this.memberInfo.muteTextState = notify.forbid_type;
                }
            } else if (Intrinsics.areEqual((Object) notify.guild_id, (Object) "0")) {
                if (this.memberInfo != null) {
                    this.memberInfo.globalMuteState = notify.forbid_type;
                }
            }

            this.recomputeMuteState(this.memberInfo);
        }

    }

    final void handleVoiceNotify(MiddleRoomBroadcastMsg msg) {
        Logger3.debug("UserAllowedSpeakingLiveData", "onMemberVoiceStateChange: " + msg);
        // Same pattern for voice: str_room_id equal to channelId sets forbidMicState, "0" sets
        // globalForbidState, and broadcast_subtype is copied as the new state, so only a value of
        // 1 counts as forbidden.
        if (Intrinsics.areEqual((Object) msg.str_account, (Object) this.userId)) {
            if (Intrinsics.areEqual((Object) msg.str_room_id, (Object) this.channelId)) {
                if (this.memberInfo != null) {
                    this.memberInfo.forbidMicState = msg.broadcast_subtype;
                }
            } else if (Intrinsics.areEqual((Object) msg.str_room_id, (Object) "0")) {
                if (this.memberInfo != null) {
                    this.memberInfo.globalForbidState = msg.broadcast_subtype;
                }
            }

            this.recomputeMuteState(this.memberInfo);
        }

    }

    public PersonalAllowedSpeakingLiveData(String userId, String channelId) {
        super();

        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(channelId, "channelId");
        this.userId = userId;
        this.channelId = channelId;
        this.listener = new RoomBroadcastHandler(this);
    }

}
