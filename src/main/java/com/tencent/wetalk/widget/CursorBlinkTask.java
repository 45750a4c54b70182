/*
 * Timer task that flips the owning PasswordEditText's showCursor flag on each run and requests a
 * redraw with postInvalidate, which may be called off the UI thread where a TimerTask runs.
 */
package com.tencent.wetalk.widget;

import java.util.TimerTask;

class CursorBlinkTask extends TimerTask {
    final PasswordEditText editText;

    @Override
    public void run() {
        PasswordEditText passwordEditText = this.editText;
        passwordEditText.showCursor = !passwordEditText.showCursor;
        this.editText.postInvalidate();
    }

    CursorBlinkTask(PasswordEditText editText) {
        this.editText = editText;
    }
}
