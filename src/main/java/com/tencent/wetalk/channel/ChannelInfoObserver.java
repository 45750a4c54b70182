/*
 * Observer that recomputes a UserAllowedSpeakingLiveData's speaking state whenever the channel
 * info changes. It pairs the new channel info with whatever member info that live data currently
 * holds.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import unnamed.LogUtil;

final class ChannelInfoObserver<T> implements Observer<ChannelInfo> {
    final UserAllowedSpeakingLiveData liveData;

    @Override
    public final void onChanged(ChannelInfo channelInfo) {
        LogUtil.debug("UserAllowedSpeakingLiveData", "on channel info change: " + channelInfo);
        UserAllowedSpeakingLiveData liveData = this.liveData;
        // The member value may still be null if it has not loaded; updateState then publishes an
        // empty flag set.
        UserAllowedSpeakingLiveData.updateState(liveData, channelInfo, (GuildMemberInfo) UserAllowedSpeakingLiveData.getMemberInfoLiveData(liveData).getValue());
    }

    ChannelInfoObserver(UserAllowedSpeakingLiveData userAllowedSpeakingLiveData) {
        this.liveData = userAllowedSpeakingLiveData;
    }
}
