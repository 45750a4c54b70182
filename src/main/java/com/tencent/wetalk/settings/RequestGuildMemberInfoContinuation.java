/*
 * Holds the suspension state of RoomSettingModel.queryGuildMemberInfo. When resumed, it stores the
 * result, marks label and calls back into the function, which continues from the saved label and
 * state fields.
 */
package com.tencent.wetalk.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.settings.RoomSettingModel", f = "RoomSettingModel.kt", l = {82}, m = "requestGuildMemberInfo")
final class RequestGuildMemberInfoContinuation extends ContinuationImpl {
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells queryGuildMemberInfo that this object is being resumed, so it reuses
        // it instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.roomSettingModel.queryGuildMemberInfo(this);
    }

    Object savedState1;
    Object result;
    int label;
    final RoomSettingModel roomSettingModel;
    Object savedState0;

    RequestGuildMemberInfoContinuation(RoomSettingModel roomSettingModel, Continuation completion) {
        super(completion);
        this.roomSettingModel = roomSettingModel;
    }
}
