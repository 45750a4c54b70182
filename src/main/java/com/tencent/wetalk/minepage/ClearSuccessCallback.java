/*
 * Reports a successful API response for the super-admin action task. Invoke casts the argument and
 * handleSuccess signals the task's listener without reading the response body.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ClearSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final PersonalGuildSuperAdminActionTask task;

    ClearSuccessCallback(PersonalGuildSuperAdminActionTask personalGuildSuperAdminActionTask) {
        // The arity passed to the base lambda is one, matching the single invoke argument.
        super(1);
        this.task = personalGuildSuperAdminActionTask;
    }

    @Override
    public Unit invoke(Object obj) {
        // Any argument type other than ApiSuccessResponse makes this cast throw
        // ClassCastException.
        handleSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handleSuccess(ApiSuccessResponse<BaseResp> it) {
        // A null response throws before the listener is notified.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.task.listener.onSuccess();
    }
}
