/*
 * Turns a failed API response into an error report for the mute-user task. The untyped invoke
 * entry casts its argument to ApiErrorResponse and hands it to handleError, which converts the
 * response's error to a base error and passes it to the task's listener.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.ErrorConverterKt;
import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ActionErrorCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final PersonalGuildMuteUserTask task;

    ActionErrorCallback(PersonalGuildMuteUserTask personalGuildMuteUserTask) {
        super(1);
        this.task = personalGuildMuteUserTask;
    }

    @Override
    public Unit invoke(Object obj) {
        // The cast throws ClassCastException if the caller passes anything but an
        // ApiErrorResponse.
        handleError((ApiErrorResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handleError(ApiErrorResponse<BaseResp> it) {
        // A null response throws here, before the listener is reached.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.task.listener.onError(ErrorConverterKt.toBaseError(it.getError()));
    }
}
