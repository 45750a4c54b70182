/*
 * Closes the role member deletion screen when clicked; refreshTitle attaches it to the cancel
 * button shown in modify mode.
 */
package com.tencent.wetalk.settings.role;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    final RoleMemberDelActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    CloseClickListener(RoleMemberDelActivity activity) {
        this.activity = activity;
    }
}
