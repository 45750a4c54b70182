/*
 * Handles a failed channel request by sending a CreateChannelCommand that carries the response's
 * error, so listeners of that command see the failure. Nothing is cached or changed locally.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ApiErrorResponse;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import unnamed.BaseEvent2;
import unnamed.CreateChannelCommand;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ChannelInfoSaveCallback extends Lambda<Unit> implements Function1<ApiErrorResponse, Unit> {
    public static final ChannelInfoSaveCallback INSTANCE = new ChannelInfoSaveCallback();

    @Override
    public Unit invoke(ApiErrorResponse o) {
        // Kotlin calls this raw-typed entry point, which forwards to the typed onResponse and
        // returns Unit.
        onResponse(o);
        return Unit.INSTANCE;
    }

    public final void onResponse(ApiErrorResponse<ChannelInfo> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BaseEvent2 command = new CreateChannelCommand();
        // The error is set before send so the command goes out already marked as failed.
        command.setError(it.getError());
        command.send();
    }

    ChannelInfoSaveCallback() {
        super(1);
    }
}
