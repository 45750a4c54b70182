/*
 * Holds the suspended state of RoomMemberManageRoleActivity.queryTargetMemberRoleList between
 * suspension points. When the coroutine resumes, invokeSuspend stores the result, sets the top bit
 * of label and re-enters the method with this object so it can continue. The first argument is
 * passed as null on this re-entry.
 */
package com.tencent.wetalk.guild.member;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.guild.member.RoomMemberManageRoleActivity", f = "RoomMemberManageRoleActivity.kt", l = 150, m = "queryTargetMemberRoleList")
final class QueryTargetRolesContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final RoomMemberManageRoleActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.queryTargetMemberRoleList(null, this);
    }

    QueryTargetRolesContinuation(RoomMemberManageRoleActivity roomMemberManageRoleActivity, Continuation continuation) {
        super(continuation);
        this.activity = roomMemberManageRoleActivity;
    }
}
