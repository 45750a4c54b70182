/*
 * Holds the state of the helper's suspended bot-menu builder between suspension and resumption. It
 * has three object slots for live locals, a label recording the resume point, and the result
 * delivered on resume. When the awaited work finishes, invokeSuspend stores that result and calls
 * buildBotMenu again with this object as its continuation.
 */
package com.tencent.wetalk.guild.member;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.guild.member.RoomMemberMenuHelper", f = "RoomMemberMenuHelper.kt", l = {165}, m = "getBotMenu")
final class GetBotMenuContinuation extends ContinuationImpl {
    Object savedState0;
    Object savedState1;
    Object savedState2;
    int label;
    Object result;
    final RoomMemberMenuHelper helper;

    GetBotMenuContinuation(RoomMemberMenuHelper roomMemberMenuHelper, Continuation continuation) {
        super(continuation);
        this.helper = roomMemberMenuHelper;
    }

    // The high bit of label marks a resumed call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.helper.buildBotMenu(null, this);
    }
}
