/*
 * Click handler for the reload control that restarts member loading.
 */
package com.tencent.wetalk.main.chat.at;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final AtMemberSelectActivity activity;

    @Override
    public final void onClick(View view) {
        // Same reset as pull-to-refresh, so loading begins again at index 0.
        activity.startIndex = 0;
        activity.loadMembers();
    }

    ReloadClickListener(AtMemberSelectActivity activity) {
        this.activity = activity;
    }
}
