/*
 * Confirm button handler for the user limit dialog that runs its submit step through the static
 * access$confirm bridge.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class UserLimitConfirmListener implements View.OnClickListener {
    final UserLimitDialog dialog;

    @Override
    public final void onClick(View it) {
        UserLimitDialog.access$confirm(dialog);
    }

    UserLimitConfirmListener(UserLimitDialog dialog) {
        this.dialog = dialog;
    }
}
