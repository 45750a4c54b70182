/*
 * Cancel button handler for the user limit dialog that dismisses it without reporting any value.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class UserLimitCancelListener implements View.OnClickListener {
    final UserLimitDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.dismiss();
    }

    UserLimitCancelListener(UserLimitDialog dialog) {
        this.dialog = dialog;
    }
}
