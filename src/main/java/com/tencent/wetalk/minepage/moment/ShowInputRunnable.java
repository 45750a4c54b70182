/*
 * Posted from onActivityCreated to request the keyboard once the delay has passed.
 */
package com.tencent.wetalk.minepage.moment;

import android.support.text.emoji.widget.EmojiAppCompatEditText;

import com.tencent.wetalk.ViewIds;

final class ShowInputRunnable implements Runnable {
    final InputDialogFragment owner;

    ShowInputRunnable(InputDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EmojiAppCompatEditText emojiAppCompatEditText = (EmojiAppCompatEditText) InputDialogFragment.getContentView(this.owner).findViewById(ViewIds.inputField);
        // Skips the request when the inflated layout has no input field.
        if (emojiAppCompatEditText != null) {
            InputDialogFragment.showKeyboardOf(this.owner);
        }
    }
}
