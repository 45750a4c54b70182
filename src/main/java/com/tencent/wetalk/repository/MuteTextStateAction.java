/*
 * After a successful text-mute request, writes the new muteTextState into the cached guild member
 * for the given guild and user. The edited member is then passed back to the repository cache.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class MuteTextStateAction extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final String guildId;
    final String userId;
    final int muteState;

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        applyMuteTextState((ApiSuccessResponse<BaseResp>)obj);
        return Unit.INSTANCE;
    }

    public final void applyMuteTextState(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GuildMemberRepository instance = GuildMemberRepository.INSTANCE;
        // The key comes from makeKey(guildId, userId) and must match how the member was cached. A
        // missing entry, or an empty LiveData, means nothing is changed and nothing is fetched.
        LiveData profileCache = instance.findLiveData(instance.makeKey(this.guildId, userId));
        if(profileCache != null) {
            GuildMemberInfo data = (GuildMemberInfo)profileCache.getValue();
            if(data != null) {
                // muteState is stored as given, with no validation; updateCache runs only when a
                // cached member was found.
                data.muteTextState = this.muteState;
                GuildMemberRepository repository = GuildMemberRepository.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(data, "it");
                repository.updateCache(data, false, false);
            }
        }

    }

    MuteTextStateAction(String guildId, String userId, int muteState) {
        super(1);
        this.guildId = guildId;
        this.userId = userId;
        this.muteState = muteState;
    }
}
