/*
 * Submits the typed user limit when the dialog's positive button is tapped, by calling
 * saveLimitOf, which runs submitLimit.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class UserLimitConfirmClickListener implements View.OnClickListener {
    final UserLimitDialog2 dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserLimitDialog2.saveLimitOf(this.dialog);
    }

    UserLimitConfirmClickListener(UserLimitDialog2 dialog2) {
        this.dialog = dialog2;
    }
}
