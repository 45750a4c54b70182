/*
 * Relays each new list of voice members into a MediatorLiveData, so the mediator's value always
 * matches the last list observed here; setValue has to run on the main thread.
 */
package com.tencent.wetalk.main.menu;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import java.util.List;

import com.tencent.wetalk.main.voice.VoiceMemberItem;

final class ChannelListLiveDataForwarder implements Observer<List<VoiceMemberItem>> {
    final MediatorLiveData liveData;

    ChannelListLiveDataForwarder(MediatorLiveData mediatorLiveData) {
        this.liveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(List<VoiceMemberItem> list) {
        this.liveData.setValue(list);
    }
}
