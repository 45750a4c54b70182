/*
 * Confirm-button handler for the password dialog. It copies the field text into the dialog's input
 * and passes it to the password callback, whose result decides whether the dialog closes. With no
 * callback set, it closes right away.
 */
package com.tencent.wetalk.channel;

import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.widget.PasswordEditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class PasswordPositiveClickListener implements View.OnClickListener {
    final PasswordDialog dialog;

    @Override
    public final void onClick(View view) {
        PasswordDialog passwordDialog = this.dialog;
        PasswordEditText passwordEditText = (PasswordEditText) passwordDialog.findViewById(ViewIds.passwordEditText);
        Intrinsics.checkExpressionValueIsNotNull(passwordEditText, "passwordEditText");
        // String.valueOf turns a null text into the string "null", so the stored input is not null
        // after this line.
        PasswordDialog.setInputPassword(passwordDialog, String.valueOf(passwordEditText.getText()));
        Function1 passwordCallback;
        String inputPassword;
        // The dialog stays open when the callback returns false
        if ((passwordCallback = PasswordDialog.getPasswordCallback(this.dialog)) != null) {
            inputPassword = this.dialog.getInputPassword();
            // Given the assignment above this branch is not taken; a null here would throw
            // NullPointerException.
            if (inputPassword == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (((Boolean) passwordCallback.invoke(inputPassword)).booleanValue()) {
                this.dialog.dismiss();
                return;
            } else {
                return;
            }
        }
        // Reached only when no callback is set.
        this.dialog.dismiss();
    }

    PasswordPositiveClickListener(PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
}
