/*
 * Handles a failed role list query for the talk permission screen. It flags the data as failed,
 * logs the error, shows a toast and hides the list along with the error message.
 */
package com.tencent.wetalk.channel;

import android.content.Context;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.repository.GuildRoleInfo;

import unnamed.CommonToast;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RoleListFailureHandler extends Lambda implements Function1 {
    final QueryRoleListCoroutine coroutine;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        onRoleListFailed((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void onRoleListFailed(ApiErrorResponse<GuildRoleInfo> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        // The flag and the log come first, so both happen even if the null-context path below
        // throws.
        coroutine.activity.dataException = true;
        ChannelTalkPermissionActivity.LOG.error("query role list fail, error = " + errorRsp.getError());
        ErrorViews errorViews = ErrorViews.INSTANCE;
        Context context = coroutine.activity.getContext2();
        if (context != null) {
            String errorMsg = ErrorViews.INSTANCE.errorMessage(context, errorRsp.getError(), null, null);
            // The toast joins the error text and the failure string with a colon, as "<error
            // text>:<query failed text>", while the hidden list gets only the error text.
            CommonToast.showToast(errorMsg + ":" + coroutine.activity.getString(R.string.query_role_list_failed));
            coroutine.activity.setListVisibility(false, errorMsg);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    RoleListFailureHandler(QueryRoleListCoroutine queryRoleListCoroutine) {
        super(1);
        coroutine = queryRoleListCoroutine;
    }
}
