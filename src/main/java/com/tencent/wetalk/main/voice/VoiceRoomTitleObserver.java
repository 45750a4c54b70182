/*
 * Keeps the voice room's action bar title in step with the observed channel by setting it to that
 * channel's name.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.appbase.SimpleActionBarView;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

final class VoiceRoomTitleObserver implements Observer<ChannelInfo> {

    final VoiceRoomActivity activity;
    final VoiceRoomActivity roomActivity;

    VoiceRoomTitleObserver(VoiceRoomActivity activity, VoiceRoomActivity roomActivity) {
        this.activity = activity;
        this.roomActivity = roomActivity;
    }

    /**
     * For a null channel setTitleText is still called, with null, rather than skipped; the action
     * bar view is looked up through the activity's view cache on each change.
     */
    @Override
    public final void onChanged(ChannelInfo channelInfo) {
        ((SimpleActionBarView) activity._$_findCachedViewById(ViewIds.actionBaseView)).setTitleText(channelInfo != null ? channelInfo.channelName : null);
    }

}
