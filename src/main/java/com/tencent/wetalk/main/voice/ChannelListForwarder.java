/*
 * Copies each member-list update into a MediatorLiveData, so the mediator re-emits the same list,
 * null included, to its own observers.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import java.util.List;

final class ChannelListForwarder implements Observer<List<VoiceMemberItem>> {

    final MediatorLiveData mediator;

    @Override
    public final void onChanged(List<VoiceMemberItem> list) {
        this.mediator.setValue(list);
    }

    ChannelListForwarder(MediatorLiveData mediatorLiveData) {
        this.mediator = mediatorLiveData;
    }
}
