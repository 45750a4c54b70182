/*
 * Pushes each new member list observed for the room into the activity's member list adapter
 * through setMembers.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import java.util.List;

final class VoiceRoomMemberListObserver implements Observer<List<VoiceRoomMember>> {
    final VoiceRoomActivity activity;
    final VoiceRoomActivity roomActivity;

    VoiceRoomMemberListObserver(VoiceRoomActivity activity, VoiceRoomActivity roomActivity) {
        this.activity = activity;
        this.roomActivity = roomActivity;
    }

    @Override
    public final void onChanged(List<VoiceRoomMember> list) {
        // The adapter is fetched from the activity on every change rather than cached, and the
        // list goes in as delivered, null included.
        VoiceRoomActivity.access$getMemberListAdapter$p(activity).setMembers(list);
    }
}
