/*
 * Gates the positive button of UserLimitDialog on its input. After each edit it finds the button
 * through ViewIds.positiveBtn and sets it enabled from dialog.isInputValid(). The other two
 * TextWatcher hooks do nothing.
 */
package com.tencent.wetalk.channel;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

/**
 * Re-checks the dialog's input after every edit; confirm is enabled only while it is valid.
 */
final class UserLimitTextWatcher implements TextWatcher {
    private final UserLimitDialog dialog;

    UserLimitTextWatcher(UserLimitDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Runs once the Editable holds the new text, so isInputValid checks the edited value. The
     * button is looked up again on every call instead of being kept in a field.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        ((TextView) dialog.findViewById(ViewIds.positiveBtn)).setEnabled(dialog.isInputValid());
    }

    /**
     * Nothing happens before or during the change, because only the final text is checked.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
