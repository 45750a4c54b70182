/*
 * Closes the password dialog from its negative button without calling the password callback or
 * storing any input.
 */
package com.tencent.wetalk.channel;

import android.view.View;

final class PasswordNegativeClickListener implements View.OnClickListener {
    final PasswordDialog dialog;

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }

    PasswordNegativeClickListener(PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
}
