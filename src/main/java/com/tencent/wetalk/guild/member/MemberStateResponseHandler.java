/*
 * One-argument callback for a successful guild member info request. It reads the member's
 * permission bits and two state codes from the response body, caches five booleans for
 * coroutine.userId in the menu helper's per-user maps, and then resumes the waiting
 * MemberStateLoadCoroutine with the single flag that coroutine.type asks for.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.GuildPermission;
import com.tencent.wetalk.main.PermissionChecksKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.Result;
import kotlin.Unit;

final class MemberStateResponseHandler extends Lambda implements Function1 {
    final MemberStateLoadCoroutine coroutine;

    MemberStateResponseHandler(MemberStateLoadCoroutine memberStateLoadCoroutine) {
        super(1);
        this.coroutine = memberStateLoadCoroutine;
    }

    public final void onResponse(ApiSuccessResponse<GuildMemberInfo> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "response");
        // All three checks run on the same permissions value; the MANAGE_MEMBERS result is cached
        // in the chat-state map, MANAGE_ROLES in the admin map and MANAGE_BOT in the permission
        // map.
        boolean hasPermission = PermissionChecksKt.hasPermission(apiSuccessResponse.getBody().permissions, GuildPermission.MANAGE_MEMBERS);
        boolean hasPermission2 = PermissionChecksKt.hasPermission(apiSuccessResponse.getBody().permissions, GuildPermission.MANAGE_ROLES);
        boolean hasPermission3 = PermissionChecksKt.hasPermission(apiSuccessResponse.getBody().permissions, GuildPermission.MANAGE_BOT);
        RoomMemberMenuHelper.getChatStates(this.coroutine.menuHelper).put(this.coroutine.userId, hasPermission);
        RoomMemberMenuHelper.getAdminStates(this.coroutine.menuHelper).put(this.coroutine.userId, hasPermission2);
        RoomMemberMenuHelper.getPermissionStates(this.coroutine.menuHelper).put(this.coroutine.userId, hasPermission3);
        // Mic and text states are codes where only 1 counts as true, so 0, 2 or any other value
        // caches false.
        RoomMemberMenuHelper.getMicStates(this.coroutine.menuHelper).put(this.coroutine.userId, apiSuccessResponse.getBody().forbidMicState == 1);
        RoomMemberMenuHelper.getTextStates(this.coroutine.menuHelper).put(this.coroutine.userId, apiSuccessResponse.getBody().muteTextState == 1);
        RoomMemberMenuHelper.getLogTag().info("get member state from network");
        Continuation continuation = this.coroutine.continuation;
        Object valueOf;
        // type 1 resumes with the MANAGE_MEMBERS flag, 3 with MANAGE_ROLES and 4 with MANAGE_BOT;
        // any other type, 2 included, resumes with false even though the maps were filled above.
        // For example, type 3 with a body lacking MANAGE_ROLES resumes with false.
        switch (this.coroutine.type) {
            case 1:
                valueOf = Boolean.valueOf(hasPermission);
                break;
            case 3:
                valueOf = Boolean.valueOf(hasPermission2);
                break;
            case 4:
                valueOf = Boolean.valueOf(hasPermission3);
                break;
            default:
                valueOf = Boolean.valueOf(false);
                break;
        }
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(valueOf);
    }

    @Override
    public final Object invoke(Object obj) {
        onResponse((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }
}
