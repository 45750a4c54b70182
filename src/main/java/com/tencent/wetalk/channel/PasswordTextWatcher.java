/*
 * Watches the password field of the dialog. After each edit it shows the clear button only when
 * there is text, and enables the confirm button only when the dialog's validation rule accepts the
 * text. The before and on-change callbacks do nothing.
 */
package com.tencent.wetalk.channel;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordTextWatcher implements TextWatcher {
    final PasswordDialog dialog;

    @Override
    public void afterTextChanged(Editable editable) {
        ImageView imageView = (ImageView) this.dialog.findViewById(ViewIds.deleteBtn);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "deleteBtn");
        // A null or empty text hides the clear button; one or more characters show it.
        ViewExtensionsKt.setVisible(imageView, editable != null && editable.length() != 0);
        TextView textView = (TextView) this.dialog.findViewById(ViewIds.positiveBtn);
        Intrinsics.checkExpressionValueIsNotNull(textView, "positiveBtn");
        // Example with a six-character password length: typing the sixth character enables
        // confirm, and deleting one disables it again.
        textView.setEnabled(PasswordDialog.isPasswordValid(this.dialog, editable));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    PasswordTextWatcher(PasswordDialog passwordDialog) {
        this.dialog = passwordDialog;
    }
}
