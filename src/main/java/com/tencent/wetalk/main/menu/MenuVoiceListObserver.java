/*
 * Attaches the fragment's session observer callback to each voice member item in every list it
 * receives. A null list is ignored.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

import java.util.List;

final class MenuVoiceListObserver implements Observer<List<VoiceMemberItem>> {
    final MainMenuFragment owner;

    MenuVoiceListObserver(MainMenuFragment mainMenuFragment) {
        this.owner = mainMenuFragment;
    }

    @Override
    public final void onChanged(List<VoiceMemberItem> list) {
        if (list != null) {
            for (VoiceMemberItem observeSession : list) {
                // Items from earlier lists are not touched here; only the items in the newly
                // delivered list get the callback.
                observeSession.addOnPropertyChangedCallback(this.owner.getSessionObserver());
            }
        }
    }
}
