package com.tencent.wetalk.main.chat.at;

final class DeleteRangeRunnable implements Runnable {
    final AtInputHelper editor;
    final int start;

    @Override
    public final void run() {
        // The cursor is read when this runs, not when it is built. Example: start 3 and cursor 8
        // removes five characters.
        AtInputHelper.getEditText(editor).getEditableText().delete(start, AtInputHelper.getEditText(editor).getSelectionStart());
    }

    DeleteRangeRunnable(AtInputHelper editor, int start) {
        this.editor = editor;
        this.start = start;
    }
}
