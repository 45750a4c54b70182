/*
 * Handles the commit button. It passes the field text and the dialog's own tag to the callback's
 * onCommit, and closes the dialog only when that call returns true.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.text.emoji.widget.EmojiAppCompatEditText;
import android.view.View;
import android.widget.EditText;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;

final class CommitClickListener implements View.OnClickListener {
    final InputDialogFragment owner;

    CommitClickListener(InputDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        InputDialogFragment.InputCallback inputCallback = owner.getCallback();
        if (inputCallback != null) {
            EditText inputField = (EmojiAppCompatEditText) InputDialogFragment.getContentView(owner).findViewById(ViewIds.inputField);
            Intrinsics.checkExpressionValueIsNotNull(inputField, "contentView.inputField");
            // With no callback set, the click does nothing. A false result leaves the dialog open
            // and keeps the typed text in the field.
            if (inputCallback.onCommit(inputField.getEditableText().toString(), InputDialogFragment.getInputTag(owner))) {
                owner.dismissAllowingStateLoss();
            }
        }
    }
}
