/*
 * Handles a failed role-list query for GuildRoleFragment. It first hides the progress indicator
 * and logs the error. If the error is CommonErrors.EMPTY_RESULT, it clears the fragment's role
 * list and shows the empty state; any other error shows a message. The fragment is reached through
 * the coroutine field.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.main.menu.ErrorViews;
import com.tencent.wetalk.repository.GuildRoleInfo;

import unnamed.CommonErrors;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleListErrorCallback extends Lambda implements Function1 {
    final QueryRoleListCoroutine coroutine;

    @Override
    public Object invoke(Object o) {
        // Casts the argument to ApiErrorResponse and returns Unit, because Function1 must return a
        // value.
        onRoleListFailed((ApiErrorResponse) o);
        return Unit.INSTANCE;
    }

    public final void onRoleListFailed(ApiErrorResponse<GuildRoleInfo> errorRsp) {
        Intrinsics.checkParameterIsNotNull(errorRsp, "errorRsp");
        GuildRoleFragment.dismissProgressOf(this.coroutine.fragment);
        GuildRoleFragment.getLogTag().error("query role list fail, error = " + errorRsp.getError());

        // Any error other than EMPTY_RESULT counts as a real failure. It returns before the role
        // list is touched, so the fragment's list is left as it was.
        if (!Intrinsics.areEqual(errorRsp.getError(), CommonErrors.EMPTY_RESULT)) {
            ErrorViews errorViews = ErrorViews.INSTANCE;
            Context context = this.coroutine.fragment.getContext();
            // A fragment without a context throws NullPointerException here, before any message is
            // built.
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
            String errorMessage = ErrorViews.INSTANCE.errorMessage(context, errorRsp.getError(), null, null);
            GuildRoleFragment.showErrorOf(this.coroutine.fragment, errorMessage);
            return;
        }

        // No roles available: show the empty state instead of an error
        this.coroutine.fragment.getRoleList().clear();
        GuildRoleFragment.showEmptyStateOf(this.coroutine.fragment);
    }

    RoleListErrorCallback(QueryRoleListCoroutine coroutine) {
        super(1);
        this.coroutine = coroutine;
    }
}
