/*
 * Holds the suspended state of RoomMemberManageRoleActivity.queryAllRoleInfoList between
 * suspension points. When the coroutine resumes, invokeSuspend stores the result and sets the top
 * bit of label. It then calls the method again with this object, and the method can read that bit
 * to tell a resumption from a fresh call.
 */
package com.tencent.wetalk.guild.member;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.tencent.wetalk.guild.member.RoomMemberManageRoleActivity", f = "RoomMemberManageRoleActivity.kt", l = 145, m = "queryAllRoleInfoList")
final class QueryAllRolesContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final RoomMemberManageRoleActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activity.queryAllRoleInfoList(this);
    }

    QueryAllRolesContinuation(RoomMemberManageRoleActivity roomMemberManageRoleActivity, Continuation continuation) {
        super(continuation);
        this.activity = roomMemberManageRoleActivity;
    }
}
