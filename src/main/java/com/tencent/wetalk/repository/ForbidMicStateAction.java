/*
 * After a successful mic-forbid request, writes the new forbidMicState into the cached guild
 * member for the given guild and user. The edited member is then passed back to the repository
 * cache.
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

final class ForbidMicStateAction extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final String guildId;
    final String userId;
    final int type;

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        applyForbidMicState((ApiSuccessResponse<BaseResp>)obj);
        return Unit.INSTANCE;
    }

    public final void applyForbidMicState(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        GuildMemberRepository instance = GuildMemberRepository.INSTANCE;
        // The key is built by makeKey(guildId, userId), so it only matches members cached under
        // that same scheme. On a miss, or when the LiveData has no value, nothing is updated and
        // no reload is requested.
        LiveData profileCache = instance.findLiveData(instance.makeKey(this.guildId, userId));
        if(profileCache != null) {
            GuildMemberInfo data = (GuildMemberInfo)profileCache.getValue();
            if(data != null) {
                // type is stored exactly as passed, with no range check here.
                data.forbidMicState = this.type;
                GuildMemberRepository repository = GuildMemberRepository.INSTANCE;
                Intrinsics.checkExpressionValueIsNotNull(data, "it");
                repository.updateCache(data, false, false);
            }
        }

    }

    ForbidMicStateAction(String guildId, String userId, int type) {
        super(1);
        this.guildId = guildId;
        this.userId = userId;
        this.type = type;
    }
}
