/*
 * Deletes the text of the watcher's edit field from a fixed start offset up to the cursor.
 */
package com.tencent.wetalk.main.chat.at;

final class DeleteRangeRunnable implements Runnable {
    final AtMemberInputWatcher editor;
    final int start;

    @Override
    public final void run() {
        // The end is the selection start read when run() executes. The start must not exceed that
        // position, or Editable rejects the range.
        AtMemberInputWatcher.getEditText(editor).getEditableText().delete(start, AtMemberInputWatcher.getEditText(editor).getSelectionStart());
    }

    DeleteRangeRunnable(AtMemberInputWatcher editor, int start) {
        this.editor = editor;
        this.start = start;
    }
}
