/*
 * Dismisses the game option dialog, reached through the owning item factory, when the cancel
 * action bar item is clicked.
 */
package com.tencent.wetalk.gangup;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final CancelItemFactory owner;

    @Override
    public final void onClick(View view) {
        this.owner.dialog.dismiss();
    }

    CancelClickListener(CancelItemFactory owner) {
        this.owner = owner;
    }
}
