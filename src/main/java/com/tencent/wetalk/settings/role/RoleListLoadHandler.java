/*
 * Handles a successful role-list response for the role fragment. It hides progress, replaces the
 * fragment's role list with the response's roles in their order, then shows the list.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.repository.GuildRoleInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class RoleListLoadHandler extends Lambda implements Function1 {
    final QueryRoleListCoroutine coroutine;

    @Override
    public Object invoke(Object obj) {
        onRoleListLoaded((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onRoleListLoaded(ApiSuccessResponse<GuildRoleInfo> apiSuccessResponse) {
        Intrinsics.checkParameterIsNotNull(apiSuccessResponse, "successRsp");
        GuildRoleFragment.dismissProgressOf(coroutine.fragment);
        // Clearing first means an empty response leaves an empty list rather than the previous
        // roles.
        coroutine.fragment.getRoleList().clear();
        // The size check only skips an empty loop; a null roles list would throw here.
        if (apiSuccessResponse.getBody().getRoles().size() > 0) {
            for (RoleInfo roleInfo : apiSuccessResponse.getBody().getRoles()) {
                coroutine.fragment.getRoleList().add(roleInfo);
            }
        }
        // The list is shown only after it is filled, so the display reads the new roles.
        GuildRoleFragment.showRoleListOf(coroutine.fragment);
    }

    RoleListLoadHandler(QueryRoleListCoroutine queryRoleListCoroutine) {
        super(1);
        this.coroutine = queryRoleListCoroutine;
    }
}
