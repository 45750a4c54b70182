/*
 * Click handler that dismisses the bottom card fragment it was built with, ignoring the clicked
 * view.
 */
package com.tencent.wetalk.widget;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    final BottomCardFragment dialog;

    DialogDismissClickListener(BottomCardFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
