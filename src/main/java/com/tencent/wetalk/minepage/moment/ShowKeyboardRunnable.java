/*
 * Brings the keyboard back 40 ms after the emoji button closes the panel.
 */
package com.tencent.wetalk.minepage.moment;

final class ShowKeyboardRunnable implements Runnable {
    final InputDialogFragment owner;

    ShowKeyboardRunnable(InputDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        InputDialogFragment.showKeyboardOf(owner);
    }


}
