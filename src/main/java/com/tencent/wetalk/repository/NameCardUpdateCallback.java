/*
 * Success callback for a name card change that updates the cached member record for one guild and
 * user. If that member is not cached, nothing happens and nothing is fetched.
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

final class NameCardUpdateCallback extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    /**
     * The guild, user and new name card are captured when the callback is built, so the value
     * written is the one requested, not one read from the response.
     */
    final String guildId;
    final String nameCard;
    final String userId;

    NameCardUpdateCallback(String str, String str2, String str3) {
        super(1);
        this.guildId = str;
        this.userId = str2;
        this.nameCard = str3;
    }

    /**
     * The response body is not read; success alone triggers the update.
     */
    public final void updateCachedNameCard(ApiSuccessResponse<BaseResp> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        GuildMemberRepository guildMemberRepository = GuildMemberRepository.INSTANCE;
        // findLiveData gives null when no entry exists for the key built from the guild and user
        // ids.
        LiveData cache = guildMemberRepository.findLiveData(guildMemberRepository.makeKey(this.guildId, this.userId));
        if (cache != null) {
            GuildMemberInfo guildMemberInfo = (GuildMemberInfo) cache.getValue();
            // An entry with no value yet is skipped, so a later fetch supplies the name card from
            // the server.
            if (guildMemberInfo != null) {
                Intrinsics.checkExpressionValueIsNotNull((Object) guildMemberInfo, "getCache(getKey(guildId,…value ?: return@onSuccess");
                // Changed in place, then written back so observers of the member cache see the new
                // name card.
                guildMemberInfo.nameCard = this.nameCard;
                GuildMemberRepository.INSTANCE.updateCache(guildMemberInfo, false, false);
            }
        }
    }

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        updateCachedNameCard(obj);
        return Unit.INSTANCE;
    }
}
