/*
 * Closes the user limit dialog without passing any limit on when its negative button is tapped.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class UserLimitCancelClickListener implements View.OnClickListener {
    final UserLimitDialog2 dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    UserLimitCancelClickListener(UserLimitDialog2 dialog2) {
        this.dialog = dialog2;
    }
}
