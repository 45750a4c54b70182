/*
 * Lazy initialiser for the role list adapter of RoomMemberManageRoleActivity. When getCanModify2
 * is true, it returns an editable RoomMemberRoleAdapter whose item clicks go to RoleCheckListener.
 * Otherwise it returns a RoleSelectAdapter, which shows only the checked roles without check
 * boxes.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RoleAdapterInit extends Lambda<RoomMemberRoleAdapter> implements Function0<RoomMemberRoleAdapter> {
    final RoomMemberManageRoleActivity activity;

    @Override
    public final RoomMemberRoleAdapter invoke() {
        if (this.activity.getCanModify2()) {
            Context context = this.activity.getContext2();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            RoomMemberRoleAdapter roomMemberRoleAdapter = new RoomMemberRoleAdapter(context);
            // RoleCheckListener keeps this initialiser so that it can reach the activity's
            // actionItem later.
            roomMemberRoleAdapter.setItemClickListener(new RoleCheckListener(roomMemberRoleAdapter, this));
            return roomMemberRoleAdapter;
        }
        Context context2 = this.activity.getContext2();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        return new RoleSelectAdapter(context2);
    }

    RoleAdapterInit(RoomMemberManageRoleActivity roomMemberManageRoleActivity) {
        super(0);
        this.activity = roomMemberManageRoleActivity;
    }
}
