/*
 * Forwards clicks on the emoji button to the owner's panel toggle with def set to true, so focus
 * or the keyboard comes back as the panel opens or closes.
 */
package com.tencent.wetalk.minepage.moment;

import android.view.View;

final class EmojiButtonListener implements View.OnClickListener {
    final InputDialogFragment owner;

    EmojiButtonListener(InputDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        InputDialogFragment.onEmotionButtonClick(this.owner, it, true);
    }
}
