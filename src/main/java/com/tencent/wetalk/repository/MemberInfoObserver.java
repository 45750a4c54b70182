/*
 * LiveData observer that copies a user's profile fields into the cached guild member record for
 * one cache key. If no member is cached yet, it starts a fetch instead.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import unnamed.UserProfile;

final class MemberInfoObserver<T> implements Observer<UserProfile> {
    final String cacheKey;
    final MutableLiveData memberLiveData;

    MemberInfoObserver(MutableLiveData mutableLiveData, String str) {
        this.memberLiveData = mutableLiveData;
        this.cacheKey = str;
    }

    @Override
    public final void onChanged(UserProfile userProfile) {
        // The member value is read at notification time, so the observer always edits whatever is
        // cached now.
        GuildMemberInfo guildMemberInfo = (GuildMemberInfo) this.memberLiveData.getValue();
        if (guildMemberInfo == null) {
            // With no cached member there is nothing to update, so a fetch for this key is started
            // and the profile is dropped.
            GuildMemberRepository.INSTANCE.fetchAsync(this.cacheKey);
            return;
        }
        GuildMemberRepository guildMemberRepository = GuildMemberRepository.INSTANCE;
        // Edits the cached object in place; a null profile clears nick and icon to null and
        // kolValue to 0.
        guildMemberInfo.userNick = userProfile != null ? userProfile.getNickName() : null;
        guildMemberInfo.userIcon = userProfile != null ? userProfile.getHeadUrl() : null;
        guildMemberInfo.kolValue = userProfile != null ? userProfile.getKolValue() : 0;
        // Writes the changed record back so observers of the member cache see it.
        guildMemberRepository.updateCache(guildMemberInfo, false, false);
    }
}
