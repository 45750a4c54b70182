/*
 * Keeps a cached guild member entry in step with profile changes. Each new UserProfile either
 * triggers a load for the stored user id, or is patched into the existing GuildMemberInfo and
 * written back to the repository cache.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.MutableLiveData;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import unnamed.UserProfile;

final class GuildMemberObserver implements Observer<UserProfile> {
    GuildMemberObserver(MutableLiveData liveData, String userId) {
        this.liveData = liveData;
        this.userId = userId;
    }

    final MutableLiveData liveData;

    final String userId;

    @Override
    public final void onChanged(UserProfile userProfile) {
        GuildMemberInfo data = (GuildMemberInfo) liveData.getValue();
        // With no cached member there is nothing to patch, so the repository loads the data
        // instead.
        if (data == null) {
            GuildMemberInfoRepo.INSTANCE.loadData(userId, false);
        } else {
            BaseRepository repository = GuildMemberInfoRepo.INSTANCE;
            // A null profile clears nick and icon and sets kolValue to 0 instead of keeping the
            // old values.
            data.userNick = userProfile != null ? userProfile.getNickName() : null;
            data.userIcon = userProfile != null ? userProfile.getHeadUrl() : null;
            data.kolValue = userProfile != null ? userProfile.getKolValue() : 0;
            repository.updateCache(data, false);
        }
    }
}
