/*
 * Observer that recomputes a UserAllowedSpeakingLiveData's speaking state whenever the member info
 * changes. It pairs the new member info with whatever channel info that live data currently holds.
 */
package com.tencent.wetalk.channel;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.ChannelInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import unnamed.LogUtil;

final class MemberInfoObserver<T> implements Observer<GuildMemberInfo> {
    final UserAllowedSpeakingLiveData liveData;

    @Override
    public final void onChanged(GuildMemberInfo guildMemberInfo) {
        LogUtil.debug("UserAllowedSpeakingLiveData", "on user info change: " + guildMemberInfo);
        UserAllowedSpeakingLiveData liveData = this.liveData;
        // Channel info may not have loaded yet; a null there also produces an empty flag set.
        UserAllowedSpeakingLiveData.updateState(liveData, (ChannelInfo) UserAllowedSpeakingLiveData.getChannelInfoLiveData(liveData).getValue(), guildMemberInfo);
    }

    MemberInfoObserver(UserAllowedSpeakingLiveData userAllowedSpeakingLiveData) {
        this.liveData = userAllowedSpeakingLiveData;
    }
}
