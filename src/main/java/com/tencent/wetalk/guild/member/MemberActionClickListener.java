/*
 * Tells the adapter's role-check listener to toggle the role at the position captured when this
 * handler was built.
 */
package com.tencent.wetalk.guild.member;

import android.view.View;

final class MemberActionClickListener implements View.OnClickListener {
    final RoleMemberAdapter owner;
    final int position;

    MemberActionClickListener(RoleMemberAdapter this_, int itemPosition) {
        owner = this_;
        position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        // The listener is fetched on each click; when it is null the click is a no-op.
        RoleMemberAdapter.RoleCheckListener listener = owner.getListener();
        if(listener != null) listener.onRoleToggled(position);
    }
}
