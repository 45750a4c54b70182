/*
 * Deletes the text from a saved offset up to the current cursor in the watcher's EditText. It is
 * posted to run later because a TextWatcher must not change the text inside onTextChanged.
 */
package com.tencent.wetalk.main.chat.at;

import android.text.Editable;
import android.widget.EditText;

final class AtDeleteRunnable implements Runnable {
    final AtMemberInputWatcher outer;
    final int start;

    AtDeleteRunnable(AtMemberInputWatcher outer, int start) {
        this.outer = outer;

        this.start = start;
    }

    @Override
    public final void run() {
        Editable editable = AtMemberInputWatcher.getEditText(this.outer).getEditableText();
        int deleteStart = this.start;
        EditText editText = AtMemberInputWatcher.getEditText(this.outer);
        // The cursor is read when the runnable runs, not when it was posted.
        editable.delete(deleteStart, editText.getSelectionStart());
    }
}
