/*
 * Turns a failed API response into an error report for the exit-room task. Invoke casts the
 * argument to ApiErrorResponse and handleError converts its error to a base error for the task's
 * listener.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UpdateErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final PersonalGuildExitRoomTask task;

    UpdateErrorCallback(PersonalGuildExitRoomTask personalGuildExitRoomTask) {
        super(1);
        this.task = personalGuildExitRoomTask;
    }

    @Override
    public Unit invoke(Object obj) {
        // Anything other than an ApiErrorResponse fails this cast with ClassCastException.
        handleError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handleError(ApiErrorResponse<BaseResp> it) {
        // A null response throws before the listener is called.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.task.listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }
}
