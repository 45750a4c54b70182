/*
 * Attaches the fragment's member property callback to every member of each new voice member list.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.VoiceRoomMember;

import java.util.List;

final class VoiceMemberListUpdater<T> implements Observer<List<VoiceRoomMember>> {
    final MenuFragment owner;

    @Override
    public final void onChanged(List<VoiceRoomMember> list) {
        // A null list is skipped and nothing is attached.
        if (list != null) {
            List<VoiceRoomMember> list2 = list;
            for (VoiceRoomMember member : list2) {
                // The same callback object is added to each member, so changes from any of them
                // reach the one fragment handler.
                member.addPropertyCallback(MenuFragment.getMemberObserver(this.owner));
            }
        }
    }

    VoiceMemberListUpdater(MenuFragment menuFragment) {
        this.owner = menuFragment;
    }
}
