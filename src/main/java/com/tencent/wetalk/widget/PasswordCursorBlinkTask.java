/*
 * TimerTask that flips the edit text's showCursor flag on each run. It redraws through
 * postInvalidate because it runs on the timer thread.
 */
package com.tencent.wetalk.widget;

import java.util.TimerTask;

class PasswordCursorBlinkTask extends TimerTask {
    final PasswordEditText editText;

    PasswordCursorBlinkTask(PasswordEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        this.editText.showCursor = !this.editText.showCursor;
        this.editText.postInvalidate();
    }
}
