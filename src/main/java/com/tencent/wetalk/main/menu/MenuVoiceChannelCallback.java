/*
 * Property-change callback that forwards updates of a voice member item to the main menu's detail
 * presenter.
 */
package com.tencent.wetalk.main.menu;

import android.databinding.Observable;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

public final class MenuVoiceChannelCallback extends Observable.OnPropertyChangedCallback {
    final MainMenuFragment owner;

    MenuVoiceChannelCallback(MainMenuFragment mainMenuFragment) {
        this.owner = mainMenuFragment;
    }

    @Override
    public void onPropertyChanged(Observable observable, int i) {
        VoiceMemberItem voiceMemberItem = (VoiceMemberItem) (!(observable instanceof VoiceMemberItem) ? null : observable);
        // Only property id 4 from a VoiceMemberItem is forwarded. Other sources and other property
        // ids are ignored.
        if (voiceMemberItem != null && i == 4) {
            this.owner.getDetailPresenter().updateVoiceMember(voiceMemberItem);
        }
    }
}
