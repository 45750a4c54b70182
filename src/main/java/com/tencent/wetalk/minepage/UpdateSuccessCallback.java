/*
 * Reports a successful API response for the exit-room task. Invoke casts its argument and
 * handleSuccess notifies the task's listener; the response body is not read.
 */
package com.tencent.wetalk.minepage;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class UpdateSuccessCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    final PersonalGuildExitRoomTask task;

    UpdateSuccessCallback(PersonalGuildExitRoomTask personalGuildExitRoomTask) {
        super(1);
        this.task = personalGuildExitRoomTask;
    }

    @Override
    public Unit invoke(Object obj) {
        // A non-ApiSuccessResponse argument fails this cast with ClassCastException.
        handleSuccess((ApiSuccessResponse) obj);
        return Unit.INSTANCE;
    }

    public final void handleSuccess(ApiSuccessResponse<BaseResp> it) {
        // Throws for a null response, so onSuccess only follows a real success object.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.task.listener.onSuccess();
    }
}
