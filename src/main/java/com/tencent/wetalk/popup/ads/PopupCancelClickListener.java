/*
 * Closes the startup popup dialog it was created with whenever the bound view is clicked.
 */
package com.tencent.wetalk.popup.ads;

import android.view.View;

final class PopupCancelClickListener implements View.OnClickListener {
    PopupCancelClickListener(StartupPopupDialog dialog) {
        this.dialog = dialog;
    }

    final StartupPopupDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
