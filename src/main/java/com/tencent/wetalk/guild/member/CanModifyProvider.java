/*
 * Supplies the activity's "can.modify" intent flag on demand; invoke returns it boxed.
 */
package com.tencent.wetalk.guild.member;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CanModifyProvider extends Lambda implements Function0 {
    final RoomMemberManageRoleActivity activity;

    @Override
    public Object invoke() {
        return canModify();
    }

    public final boolean canModify() {
        // A missing extra yields true, so modification is allowed unless the starter passed false.
        return this.activity.getIntent().getBooleanExtra("can.modify", true);
    }

    CanModifyProvider(RoomMemberManageRoleActivity activity) {
        super(0);
        this.activity = activity;
    }
}
