/*
 * Forwards a click on the title bar's delete button to the activity, which removes every currently
 * selected member from the role.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class DeleteClickListener implements View.OnClickListener {
    final RoleMemberDelActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.deleteSelectedMembers();
    }

    DeleteClickListener(RoleMemberDelActivity activity) {
        this.activity = activity;
    }
}
