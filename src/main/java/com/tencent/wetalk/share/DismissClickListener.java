/*
 * Click handler that dismisses the held share dialog on every click, whichever view fired it.
 */
package com.tencent.wetalk.share;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final ShareDialog popup;

    DismissClickListener(ShareDialog popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View it) {
        this.popup.dismiss();
    }
}
