/*
 * LiveData observer that recomputes a cached member's permission mask from the member's role ids
 * whenever the guild's role info changes. It fetches the member if none is cached and leaves the
 * guild owner's permissions unchanged.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class MemberPermissionObserver<T> implements Observer<GuildRoleInfo> {
    /**
     * Key of the member entry in GuildMemberRepository, used when the member has to be fetched.
     */
    final String cacheKey;
    final String guildId;
    final MutableLiveData memberLiveData;
    final String userId;

    MemberPermissionObserver(MutableLiveData mutableLiveData, String str, String str2, String str3) {
        this.memberLiveData = mutableLiveData;
        this.cacheKey = str;
        this.guildId = str2;
        this.userId = str3;
    }

    @Override
    public final void onChanged(GuildRoleInfo guildRoleInfo) {
        // A null role info is ignored, so a cleared role list never resets permissions.
        if (guildRoleInfo != null) {
            GuildMemberInfo guildMemberInfo = (GuildMemberInfo) this.memberLiveData.getValue();
            if (guildMemberInfo == null) {
                // Without a cached member there are no role ids to work from, so a fetch is
                // started instead.
                GuildMemberRepository.INSTANCE.fetchAsync(this.cacheKey);
                return;
            }
            // The guild is read from its current cached value; the false flag is passed through to
            // loadLiveData.
            GuildInfo guildInfo = GuildInfoRepository.INSTANCE.loadLiveData(this.guildId, false).getValue();
            // Nothing changes if the guild is not cached yet or the user owns it, so the owner's
            // stored mask is never overwritten by a role-derived one.
            if (guildInfo != null && !Intrinsics.areEqual((Object) guildInfo.getOwnerId(), (Object) this.userId)) {
                List<String> list = guildMemberInfo.roleIdList;
                // Throws if the member has no role id list.
                Intrinsics.checkExpressionValueIsNotNull(list, "selfMemberInfo.roleIdList");
                // For example, role ids naming roles with masks 0b010 and 0b001 store 0b011 on the
                // cached object before it is written back.
                guildMemberInfo.permissions = guildRoleInfo.computePermissions(list);
                GuildMemberRepository.INSTANCE.updateCache(guildMemberInfo, false, false);
            }
        }
    }
}
