/*
 * Success callback for a role load started by a MemberRoleChangeCoroutine. It puts the coroutine's
 * new role ids and the permission mask they grant on the cached member, then saves that member
 * back to the cache.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class RolesLoadedCallback extends Lambda<Unit> implements Mapper<ApiSuccessResponse, Unit> {
    final MemberRoleChangeCoroutine this$0;

    RolesLoadedCallback(MemberRoleChangeCoroutine memberRoleChangeCoroutine) {
        super(1);
        this.this$0 = memberRoleChangeCoroutine;
    }

    public final void onRolesLoaded(ApiSuccessResponse<GuildRoleInfo> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "it");
        // Refers to the coroutine's cached member object, so the edits below change that object
        // directly.
        GuildMemberInfo cached = this.this$0.$cached;
        cached.roleIdList = this.this$0.$roleIdList;
        // The mask is computed from the freshly loaded guild roles; for example, ids naming roles
        // with masks 0b100 and 0b001 give 0b101.
        cached.permissions = apiSuccessResponse.getBody().computePermissions(this.this$0.$roleIdList);
        // Through the $default helper, mask 4 makes the third parameter take its declared default,
        // so the last false passed is not the value used.
        BaseRepository.updateCache$default(GuildMemberRepository.INSTANCE, this.this$0.$cached, false, false, 4, null);
    }

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        onRolesLoaded((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }
}
