/*
 * Closes the owning dialog on click through dismissAllowingStateLoss, so the dismiss callback
 * still receives the current field text.
 */
package com.tencent.wetalk.minepage.moment;

import android.view.View;

final class BlankClickListener implements View.OnClickListener {
    final InputDialogFragment owner;

    BlankClickListener(InputDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.dismissAllowingStateLoss();
    }
}
