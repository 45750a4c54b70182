/*
 * Reports a successful API response for the forbid-user task. Invoke casts the argument and
 * handleSuccess tells the task's listener the call succeeded; the body is ignored.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ModifySuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final PersonalGuildForbidUserTask task;

    ModifySuccessCallback(PersonalGuildForbidUserTask personalGuildForbidUserTask) {
        super(1);
        this.task = personalGuildForbidUserTask;
    }

    @Override
    public Unit invoke(Object obj) {
        // A non-ApiSuccessResponse argument fails this cast with ClassCastException.
        handleSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handleSuccess(ApiSuccessResponse<BaseResp> it) {
        // A null response throws here rather than reaching the listener.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.task.listener.onSuccess();
    }
}
