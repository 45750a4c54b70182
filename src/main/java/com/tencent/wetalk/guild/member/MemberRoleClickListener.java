/*
 * Does the same as MemberActionClickListener: on click it asks the adapter's role-check listener
 * to toggle the role at the stored position.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class MemberRoleClickListener implements View.OnClickListener {
    final RoleMemberAdapter owner;
    final int position;

    MemberRoleClickListener(RoleMemberAdapter this_, int itemPosition) {
        owner = this_;
        position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        // A null listener makes the click a no-op.
        RoleMemberAdapter.RoleCheckListener listener = owner.getListener();
        if(listener != null) listener.onRoleToggled(position);
    }
}
