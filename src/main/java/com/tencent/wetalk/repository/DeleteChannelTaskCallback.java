/*
 * On a failed channel deletion, sends a DeleteChannelCommand for the captured channel id with the
 * API error attached. The cache is left as it was.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;

import unnamed.BaseEvent2;
import unnamed.DeleteChannelCommand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class DeleteChannelTaskCallback extends Lambda<Unit> implements Function1<ApiErrorResponse, Unit> {
    final String channelId;

    @Override
    public Unit invoke(ApiErrorResponse o) {
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiErrorResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BaseEvent2 command = new DeleteChannelCommand(this.channelId);
        // Setting the error before send marks the command as a failure for its listeners. The
        // success path in DeleteChannelCallback sends the same command with no error.
        command.setError(it.getError());
        command.send();
    }

    DeleteChannelTaskCallback(String str) {
        super(1);
        this.channelId = str;
    }
}
