/*
 * Click listener that dismisses the bottom card fragment it was built with, whatever view was
 * clicked.
 */
package com.tencent.wetalk.widget;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final BottomCardFragment dialog;

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }

    DismissClickListener(BottomCardFragment bottomCardFragment) {
        this.dialog = bottomCardFragment;
    }
}
