/*
 * Lazy initialiser that creates the LinearLayoutManager for the role list from the activity's
 * getContext2. The single-argument constructor gives a vertical list.
 */
package com.tencent.wetalk.guild.member;

import android.support.v7.widget.LinearLayoutManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RoleLayoutManagerInit extends Lambda<LinearLayoutManager> implements Function0<LinearLayoutManager> {
    final RoomMemberManageRoleActivity activity;

    @Override
    public final LinearLayoutManager invoke() {
        return new LinearLayoutManager(this.activity.getContext2());
    }

    RoleLayoutManagerInit(RoomMemberManageRoleActivity activity) {
        super(0);
        this.activity = activity;
    }
}
