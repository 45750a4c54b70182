/*
 * Fills the talk permission screen's role list after a successful query. The failure flag is
 * cleared, the list is rebuilt, and the views are refreshed and shown.
 */
package com.tencent.wetalk.channel;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.repository.GuildRoleInfo;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RoleListSuccessHandler extends Lambda implements Function1 {
    final QueryRoleListCoroutine coroutine;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        onRoleListLoaded((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onRoleListLoaded(ApiSuccessResponse<GuildRoleInfo> successRsp) {
        Intrinsics.checkParameterIsNotNull(successRsp, "successRsp");
        coroutine.activity.dataException = false;
        // Clearing first keeps a repeated query from adding the same roles twice.
        coroutine.activity.roleList.clear();
        ArrayList arrayList = coroutine.activity.roleList;
        RoleInfo roleInfo = new RoleInfo();
        // A guild owner entry with role id "0" always heads the list, so two server roles give
        // three rows and no server roles give one.
        roleInfo.roleId = "0";
        roleInfo.roleName = coroutine.activity.getString(R.string.guild_owner);
        arrayList.add(roleInfo);
        coroutine.activity.roleList.addAll(successRsp.getBody().getRoles());
        // The views are refreshed from the finished list before the list is made visible.
        coroutine.activity.refreshViews();
        coroutine.activity.setListVisibility(true, "");
    }

    RoleListSuccessHandler(QueryRoleListCoroutine queryRoleListCoroutine) {
        super(1);
        coroutine = queryRoleListCoroutine;
    }
}
