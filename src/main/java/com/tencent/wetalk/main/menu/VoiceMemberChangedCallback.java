/*
 * Forwards changes of a voice room member to the menu's room detail view.
 */
package com.tencent.wetalk.main.menu;

import android.databinding.Observable;

import com.tencent.wetalk.main.voice.VoiceRoomMember;

public final class VoiceMemberChangedCallback extends Observable.OnPropertyChangedCallback {
    final MenuFragment owner;

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // A sender that is not a VoiceRoomMember becomes null and is ignored.
        VoiceRoomMember voiceRoomMember = (VoiceRoomMember) (!(sender instanceof VoiceRoomMember) ? null : sender);
        // Only changes of binding property 3 are forwarded.
        if (voiceRoomMember != null && propertyId == 3) {
            MenuFragment.getRoomDetailController(this.owner).updateMember(voiceRoomMember);
        }
    }

    VoiceMemberChangedCallback(MenuFragment menuFragment) {
        this.owner = menuFragment;
    }
}
