/*
 * Click listener that dismisses its dialog on any click. It uses dismissAllowingStateLoss, so
 * dismissing does not throw after the host's state is saved.
 */
package com.tencent.wetalk.minepage.moment;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final MomentInputDialog popup;

    @Override
    public final void onClick(View view) {
        this.popup.dismissAllowingStateLoss();
    }

    DismissClickListener(MomentInputDialog momentPopup) {
        this.popup = momentPopup;
    }
}
