/*
 * Switches the activity into modify mode when the title bar's modify button is clicked, turning
 * that button into delete.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class ModifyClickListener implements View.OnClickListener {
    final RoleMemberDelActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.setModifyMode(true);
    }

    ModifyClickListener(RoleMemberDelActivity activity) {
        this.activity = activity;
    }
}
