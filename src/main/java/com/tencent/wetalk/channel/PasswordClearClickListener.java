/*
 * Clear-button handler for the password dialog: it drops the stored input, empties the password
 * field and enables the field so a new password can be typed.
 */
package com.tencent.wetalk.channel;

import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.widget.PasswordEditText;

import kotlin.jvm.internal.Intrinsics;

final class PasswordClearClickListener implements View.OnClickListener {
    final PasswordDialog dialog;

    @Override
    public final void onClick(View view) {
        // After this the dialog's getInputPassword returns null until the confirm button stores
        // new text.
        PasswordDialog.setInputPassword(this.dialog, null);
        ((PasswordEditText) this.dialog.findViewById(ViewIds.passwordEditText)).setText("");
        // The field is looked up again and null-checked before it is enabled.
        PasswordEditText passwordEditText = (PasswordEditText) this.dialog.findViewById(ViewIds.passwordEditText);
        Intrinsics.checkExpressionValueIsNotNull(passwordEditText, "passwordEditText");
        // Enabled explicitly so the emptied field accepts typing whatever state it had.
        passwordEditText.setEnabled(true);
    }

    PasswordClearClickListener(PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
}
