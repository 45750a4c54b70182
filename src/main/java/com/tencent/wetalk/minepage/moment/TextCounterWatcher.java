/*
 * Keeps the remaining-character label current. After each change it sets leftCount to the owner's
 * max length minus the length of the field text after StringUtils.trim. The other two callbacks do
 * nothing.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.text.emoji.widget.EmojiAppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;

public final class TextCounterWatcher implements TextWatcher {
    final InputDialogFragment owner;

    TextCounterWatcher(InputDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        EditText inputField = (EmojiAppCompatEditText) InputDialogFragment.getContentView(owner).findViewById(ViewIds.inputField);
        Intrinsics.checkExpressionValueIsNotNull(inputField, "contentView.inputField");
        Editable editableText = inputField.getEditableText();
        Intrinsics.checkExpressionValueIsNotNull(editableText, "contentView.inputField.editableText");
        int length = StringUtils.trim(editableText).length();
        TextView textView = (TextView) InputDialogFragment.getContentView(owner).findViewById(ViewIds.leftCount);
        Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.leftCount");
        // The result can drop below zero: a trimmed length of 705 against a max of 700 shows -5.
        textView.setText(String.valueOf(InputDialogFragment.getMaxLength(owner) - length));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
